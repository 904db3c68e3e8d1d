/*
 * Describes one affiliation of a profile as Gson maps it from JSON, and makes it passable between
 * Android components as a Parcelable. Six fields, among them id, affiliatedCity and
 * affiliatedLeaugeClub, are typed String. The other seven, such as affiliatedCountryId and
 * affiliatedAssociationId, are typed Object, so Gson stores whatever shape the JSON holds for
 * them. writeToParcel writes all thirteen fields in one order, the Parcel constructor reads them
 * back in that order, and CREATOR connects that constructor to Android's unparcelling.
 */
package pro.pojo.profilePojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Affiliate implements Parcelable {

@SerializedName("id")
@Expose
private String id;
    /**
     * Typed Object, so Gson puts a LinkedTreeMap here for a JSON object, a Double for a number and
     * a String for a string, and leaves null for JSON null. Callers must check the runtime type
     * before using the value.
     */
    @SerializedName("affiliated_country_id")
@Expose
private Object affiliatedCountryId;
    @SerializedName("affiliated_leauge_type_id")
@Expose
private Object affiliatedLeaugeTypeId;
@SerializedName("affiliated_leauge_club")
@Expose
private String affiliatedLeaugeClub;
    @SerializedName("affiliated_leauge_club_id")
@Expose
private Object affiliatedLeaugeClubId;
@SerializedName("affiliated_leauge_team")
@Expose
private String affiliatedLeaugeTeam;
@SerializedName("affiliated_id")
@Expose
private String affiliatedId;
    /**
     * Because the declared type is Object, Gson fills this with a generic Map for a JSON object
     * rather than an AffiliatedAssociationId instance.
     */
    @SerializedName("affiliated_association_id")
@Expose
private Object affiliatedAssociationId;
@SerializedName("affiliated_city")
@Expose
private String affiliatedCity;
    @SerializedName("affiliated_school_type_id")
@Expose
private Object affiliatedSchoolTypeId;
@SerializedName("affiliated_leauge_school")
@Expose
private String affiliatedLeaugeSchool;
    @SerializedName("affiliated_leauge_school_id")
    @Expose
    private Object affiliatedLeaugeSchoolId;
    @SerializedName("affiliated_leauge_school_name")
    @Expose
    private Object affiliatedLeaugeSchoolName;

    /**
     * Each read must mirror the write at the same position in writeToParcel.
     * Object.class.getClassLoader() returns null, so the Object fields rely on Parcel resolving
     * their values without an app class loader. A Map goes in as Gson's LinkedTreeMap but comes
     * back from readValue as a HashMap, so code should test for Map rather than for a concrete map
     * class.
     */
    protected Affiliate(Parcel in) {
        this.id = (String) in.readValue(String.class.getClassLoader());
        this.affiliatedCountryId = in.readValue(Object.class.getClassLoader());
        this.affiliatedLeaugeTypeId = in.readValue(Object.class.getClassLoader());
        this.affiliatedLeaugeClub = (String) in.readValue(String.class.getClassLoader());
        this.affiliatedLeaugeClubId = in.readValue(Object.class.getClassLoader());
        this.affiliatedLeaugeTeam = (String) in.readValue(String.class.getClassLoader());
        this.affiliatedId = (String) in.readValue(String.class.getClassLoader());
        this.affiliatedAssociationId = in.readValue(Object.class.getClassLoader());
        this.affiliatedCity = (String) in.readValue(String.class.getClassLoader());
        this.affiliatedSchoolTypeId = in.readValue(Object.class.getClassLoader());
        this.affiliatedLeaugeSchool = (String) in.readValue(String.class.getClassLoader());
        this.affiliatedLeaugeSchoolId = in.readValue(Object.class.getClassLoader());
        this.affiliatedLeaugeSchoolName = in.readValue(Object.class.getClassLoader());
    }

    /**
     * No-argument constructor used by Gson and by callers that build an affiliation through the
     * setters.
     */
    public Affiliate() {
}

public String getId() {
return id;
}

public void setId(String id) {
this.id = id;
}

public String getAffiliatedLeaugeClub() {
return affiliatedLeaugeClub;
}

public void setAffiliatedLeaugeClub(String affiliatedLeaugeClub) {
this.affiliatedLeaugeClub = affiliatedLeaugeClub;
}

public Object getAffiliatedLeaugeClubId() {
return affiliatedLeaugeClubId;
}

public void setAffiliatedLeaugeClubId(Object affiliatedLeaugeClubId) {
this.affiliatedLeaugeClubId = affiliatedLeaugeClubId;
}

public String getAffiliatedLeaugeTeam() {
return affiliatedLeaugeTeam;
}

public void setAffiliatedLeaugeTeam(String affiliatedLeaugeTeam) {
this.affiliatedLeaugeTeam = affiliatedLeaugeTeam;
}

public String getAffiliatedId() {
return affiliatedId;
}

public void setAffiliatedId(String affiliatedId) {
this.affiliatedId = affiliatedId;
}

public Object getAffiliatedCountryId() {
return affiliatedCountryId;
}

public void setAffiliatedCountryId(Object affiliatedCountryId) {
this.affiliatedCountryId = affiliatedCountryId;
}

public Object getAffiliatedLeaugeTypeId() {
return affiliatedLeaugeTypeId;
}

public void setAffiliatedLeaugeTypeId(Object affiliatedLeaugeTypeId) {
this.affiliatedLeaugeTypeId = affiliatedLeaugeTypeId;
}

public String getAffiliatedCity() {
return affiliatedCity;
}

public void setAffiliatedCity(String affiliatedCity) {
this.affiliatedCity = affiliatedCity;
}

public String getAffiliatedLeaugeSchool() {
return affiliatedLeaugeSchool;
}

public void setAffiliatedLeaugeSchool(String affiliatedLeaugeSchool) {
this.affiliatedLeaugeSchool = affiliatedLeaugeSchool;
}

    public Object getAffiliatedLeaugeSchoolName() {
        return affiliatedLeaugeSchoolName;
    }

    public void setAffiliatedLeaugeSchoolName(Object affiliatedLeaugeSchoolName) {
        this.affiliatedLeaugeSchoolName = affiliatedLeaugeSchoolName;
    }

    public Object getAffiliatedAssociationId() {
        return affiliatedAssociationId;
    }

    public void setAffiliatedAssociationId(Object affiliatedAssociationId) {
        this.affiliatedAssociationId = affiliatedAssociationId;
    }

    public Object getAffiliatedSchoolTypeId() {
    return affiliatedSchoolTypeId;
}

    public void setAffiliatedSchoolTypeId(Object affiliatedSchoolTypeId) {
    this.affiliatedSchoolTypeId = affiliatedSchoolTypeId;
}

    public Object getAffiliatedLeaugeSchoolId() {
        return affiliatedLeaugeSchoolId;
    }

    public void setAffiliatedLeaugeSchoolId(Object affiliatedLeaugeSchoolId) {
        this.affiliatedLeaugeSchoolId = affiliatedLeaugeSchoolId;
    }

    /**
     * This order is the contract with the Parcel constructor. writeValue throws a RuntimeException
     * for any Object-field value Parcel cannot write, so setters for those fields must be given
     * Parcel-compatible values such as String, Number, Boolean, Map or List.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(affiliatedCountryId);
        dest.writeValue(affiliatedLeaugeTypeId);
        dest.writeValue(affiliatedLeaugeClub);
        dest.writeValue(affiliatedLeaugeClubId);
        dest.writeValue(affiliatedLeaugeTeam);
        dest.writeValue(affiliatedId);
        dest.writeValue(affiliatedAssociationId);
        dest.writeValue(affiliatedCity);
        dest.writeValue(affiliatedSchoolTypeId);
        dest.writeValue(affiliatedLeaugeSchool);
        dest.writeValue(affiliatedLeaugeSchoolId);
        dest.writeValue(affiliatedLeaugeSchoolName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android resolves this under the name CREATOR; newArray supplies typed Affiliate arrays
     * during unparcelling.
     */
    public static final Parcelable.Creator<Affiliate> CREATOR = new Parcelable.Creator<Affiliate>() {
        @Override
        public Affiliate createFromParcel(Parcel in) {
            return new Affiliate(in);
        }

        @Override
        public Affiliate[] newArray(int size) {
            return new Affiliate[size];
        }
    };
}
