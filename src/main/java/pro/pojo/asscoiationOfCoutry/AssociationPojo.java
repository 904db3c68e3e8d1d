/*
 * Holds a server response made of a status number, a code string and a list of AssociationMetaData
 * entries. Gson fills it from JSON through the SerializedName keys. It is passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must keep the same field
 * order (status, data, code), because a Parcel carries values in sequence with no field names.
 */
package pro.pojo.asscoiationOfCoutry;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssociationPojo implements Parcelable {

    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("data")
    private List<AssociationMetaData> data = null;
    @Expose
    @SerializedName("code")
    private String code;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<AssociationMetaData> getData() {
        return data;
    }

    public void setData(List<AssociationMetaData> data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so a null status or code is written and read
        // back as null.
        dest.writeValue(this.status);
        dest.writeList(this.data);
        dest.writeValue(this.code);
    }

    public AssociationPojo() {
    }

    protected AssociationPojo(Parcel in) {
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        // readArrayList builds a fresh list and uses the given class loader to resolve each
        // AssociationMetaData element.
        this.data = in.readArrayList(AssociationMetaData.class.getClassLoader());
        this.code = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Parcelable.Creator<AssociationPojo> CREATOR = new Parcelable.Creator<AssociationPojo>() {
        @Override
        public AssociationPojo createFromParcel(Parcel source) {
            return new AssociationPojo(source);
        }

        @Override
        public AssociationPojo[] newArray(int size) {
            return new AssociationPojo[size];
        }
    };
}
