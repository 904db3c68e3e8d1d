/*
 * Wraps a server response of a status, a code and a list of school types, filled by Gson from JSON
 * and passed between Android components as a Parcelable. The Parcel constructor reads status, list
 * and code in the same order writeToParcel writes them, so those two members change together.
 */
package pro.pojo.school;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SchoolType implements Parcelable
{

    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * The JSON key data lands in this list; it stays null if the response omits it or the
     * no-argument constructor built the object.
     */
    @SerializedName("data")
    @Expose
    private List<SchoolTypeList> schoolTypeList = null;
    @SerializedName("code")
    @Expose
    private String code;
    public final static Parcelable.Creator<SchoolType> CREATOR = new Creator<SchoolType>() {


        @SuppressWarnings({
                "unchecked"
        })
        public SchoolType createFromParcel(Parcel in) {
            return new SchoolType(in);
        }

        public SchoolType[] newArray(int size) {
            return (new SchoolType[size]);
        }

    }
            ;

    /**
     * After this constructor the list is never null, unlike an instance made by Gson or the
     * no-argument constructor.
     */
    protected SchoolType(Parcel in)
    {
        this.status = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // readList fills an existing list, so one has to be there first
        this.schoolTypeList = new ArrayList<>();
        in.readList(this.schoolTypeList, (SchoolTypeList.class.getClassLoader()));
        this.code = ((String) in.readValue((String.class.getClassLoader())));
    }

    public SchoolType()
    {
    }

    public Integer getStatus()
    {
        return status;
    }

    public void setStatus(Integer status)
    {
        this.status = status;
    }

    public List<SchoolTypeList> getSchoolTypeList()
    {
        return schoolTypeList;
    }

    public void setSchoolTypeList(List<SchoolTypeList> schoolTypeList)
    {
        this.schoolTypeList = schoolTypeList;
    }

    public String getCode()
    {
        return code;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    /**
     * flags is unused; writeValue stores a type tag with status and code so that nulls survive the
     * round trip.
     */
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(status);
        dest.writeList(schoolTypeList);
        dest.writeValue(code);
    }

    public int describeContents()
    {
        return 0;
    }

}
