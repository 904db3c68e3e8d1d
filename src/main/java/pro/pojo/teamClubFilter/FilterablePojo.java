/*
 * Response wrapper for a filterable list: an Integer status, a list of FilterableMetaData, an
 * Integer limit and a code string, mapped by Gson and Parcelable. Fields go into the parcel as
 * status, data, limit, code, with the list written by writeList. The protected constructor reads
 * them back in exactly that order. The four-argument constructor sets every field at once.
 */
package pro.pojo.teamClubFilter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FilterablePojo implements Parcelable {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("data")
    @Expose
    private List<FilterableMetaData> data = null;
    @SerializedName("limit")
    @Expose
    private Integer limit;
    @SerializedName("code")
    @Expose
    private String code;


    public FilterablePojo() {
    }

    protected FilterablePojo(Parcel in) {
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        // readList fills an existing list rather than returning one, so a fresh list is created
        // first and data comes back non-null after unparceling.
        data = new ArrayList<>();
        // FilterableMetaData's class loader lets readList resolve the type of each element it
        // reads.
        in.readList(data, FilterableMetaData.class.getClassLoader());
        limit = (Integer) in.readValue(Integer.class.getClassLoader());
        code = (String) in.readValue(String.class.getClassLoader());
    }

    public FilterablePojo(Integer status, List<FilterableMetaData> data, Integer limit, String code) {
        this.status = status;
        this.data = data;
        this.limit = limit;
        this.code = code;
    }


    public static final Creator<FilterablePojo> CREATOR = new Creator<FilterablePojo>() {
        @Override
        public FilterablePojo createFromParcel(Parcel in) {
            return new FilterablePojo(in);
        }

        @Override
        public FilterablePojo[] newArray(int size) {
            return new FilterablePojo[size];
        }
    };

    public Integer getStatus() {
        return status;
    }


    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<FilterableMetaData> getData() {
        return data;
    }

    public void setData(List<FilterableMetaData> data) {
        this.data = data;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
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
        dest.writeValue(status);
        // writeList stores the size and then each element, which the list read in the Parcel
        // constructor mirrors.
        dest.writeList(data);
        dest.writeValue(limit);
        dest.writeValue(code);

    }
}
