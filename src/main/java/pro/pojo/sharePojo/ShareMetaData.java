/*
 * Wraps one response page of share listing entries together with a status, a limit and a code,
 * filled by Gson from JSON and passed between Android components as a Parcelable. Each list entry
 * is itself Parcelable. The Parcel constructor reads status, list, limit and code in the order
 * writeToParcel writes them.
 */
package pro.pojo.sharePojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ShareMetaData implements Parcelable
{

    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Filled from the JSON key data; stays null when the key is absent or the no-argument
     * constructor built the object.
     */
    @SerializedName("data")
    @Expose
    private List<ShareLisitingMetaDatum> shareLisitingMetaData = null;
    /**
     * Boxed, so a response without limit leaves null rather than 0.
     */
    @SerializedName("limit")
    @Expose
    private Integer limit;
    @SerializedName("code")
    @Expose
    private String code;
    public final static Parcelable.Creator<ShareMetaData> CREATOR = new Creator<ShareMetaData>()
    {


        @SuppressWarnings({
                "unchecked"
        })
        public ShareMetaData createFromParcel(Parcel in)
        {
            return new ShareMetaData(in);
        }

        public ShareMetaData[] newArray(int size)
        {
            return (new ShareMetaData[size]);
        }

    }
            ;

    protected ShareMetaData(Parcel in)
    {
        this.status = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // readList fills an existing list, so one has to be there first
        this.shareLisitingMetaData = new ArrayList<>();
        // Each element is rebuilt through the CREATOR of ShareLisitingMetaDatum, located through
        // the class loader passed here.
        in.readList(this.shareLisitingMetaData, (ShareLisitingMetaDatum.class.getClassLoader()));
        this.limit = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.code = ((String) in.readValue((String.class.getClassLoader())));
    }

    public ShareMetaData()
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

    public List<ShareLisitingMetaDatum> getShareLisitingMetaData()
    {
        return shareLisitingMetaData;
    }

    public void setShareLisitingMetaData(List<ShareLisitingMetaDatum> shareLisitingMetaData)
    {
        this.shareLisitingMetaData = shareLisitingMetaData;
    }

    public Integer getLimit()
    {
        return limit;
    }

    public void setLimit(Integer limit)
    {
        this.limit = limit;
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
     * The order status, list, limit, code is what the Parcel constructor reads; each list element
     * goes through writeValue and so through its own writeToParcel.
     */
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(status);
        dest.writeList(shareLisitingMetaData);
        dest.writeValue(limit);
        dest.writeValue(code);
    }

    public int describeContents()
    {
        return 0;
    }

}
