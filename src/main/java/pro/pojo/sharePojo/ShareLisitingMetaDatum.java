/*
 * Holds one entry of a share listing as thirteen values, twelve object fields and one int, that
 * Gson fills from JSON by the keys in each SerializedName. The same values travel between Android
 * components through the Parcelable contract: writeToParcel writes them from tblId to isfollowing,
 * and the Parcel constructor must read them back in that same order. userType is a nested object
 * that goes through the Parcel with the rest.
 */
package pro.pojo.sharePojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import pro.pojo.chat.UserType;

public class ShareLisitingMetaDatum implements Parcelable
{

    @SerializedName("tblId")
    @Expose
    private String tblId;
    @SerializedName("fullName")
    @Expose
    private String fullName;
    @SerializedName("fullNameShort")
    @Expose
    private String fullNameShort;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("content_html")
    @Expose
    private String contentHtml;
    @SerializedName("nickName")
    @Expose
    private String nickName;
    /**
     * Parcelled through writeValue, which throws at runtime unless the object's class is one
     * Parcel can write, such as a Parcelable or Serializable.
     */
    @SerializedName("userType")
    @Expose
    private UserType userType;
    @SerializedName("user_nicename")
    @Expose
    private String userNicename;
    @SerializedName("userAvatar")
    @Expose
    private String userAvatar;
    /**
     * Dates are kept as the raw JSON strings; nothing here parses them.
     */
    @SerializedName("dateUpdated")
    @Expose
    private String dateUpdated;
    @SerializedName("sharedOn")
    @Expose
    private String sharedOn;
    @SerializedName("verifiedUser")
    @Expose
    private String verifiedUser;

    /**
     * A primitive, so a missing or null JSON key leaves 0 rather than null.
     */
    @SerializedName("isfollowing")
    @Expose
    private int isfollowing;
    /**
     * Android finds this static CREATOR field by name to rebuild entries; createFromParcel only
     * delegates to the Parcel constructor.
     */
    public final static Parcelable.Creator<ShareLisitingMetaDatum> CREATOR = new Creator<ShareLisitingMetaDatum>()
    {


        public ShareLisitingMetaDatum createFromParcel(Parcel in)
        {
            return new ShareLisitingMetaDatum(in);
        }

        public ShareLisitingMetaDatum[] newArray(int size)
        {
            return (new ShareLisitingMetaDatum[size]);
        }

    }
            ;

    /**
     * Reads in exactly the order writeToParcel writes, tblId first and isfollowing last; a skipped
     * or swapped read leaves later fields holding another field's value or throws a
     * ClassCastException.
     */
    protected ShareLisitingMetaDatum(Parcel in)
    {
        this.tblId = ((String) in.readValue((String.class.getClassLoader())));
        this.fullName = ((String) in.readValue((String.class.getClassLoader())));
        this.fullNameShort = ((String) in.readValue((String.class.getClassLoader())));
        this.content = ((String) in.readValue((String.class.getClassLoader())));
        this.contentHtml = ((String) in.readValue((String.class.getClassLoader())));
        this.nickName = ((String) in.readValue((String.class.getClassLoader())));
        // The cast holds only if the value written for userType reads back as a UserType; a null
        // userType reads back as null.
        this.userType = ((UserType) in.readValue((UserType.class.getClassLoader())));
        this.userNicename = ((String) in.readValue((String.class.getClassLoader())));
        this.userAvatar = ((String) in.readValue((String.class.getClassLoader())));
        this.dateUpdated = ((String) in.readValue((String.class.getClassLoader())));
        this.sharedOn = ((String) in.readValue((String.class.getClassLoader())));
        this.verifiedUser = ((String) in.readValue((String.class.getClassLoader())));
        // writeToParcel boxes the int into an Integer, so readValue returns an Integer that
        // unboxes into the field; for a boxed number readValue does not use the class loader.
        this.isfollowing = ((Integer) in.readValue((String.class.getClassLoader())));
    }

    public ShareLisitingMetaDatum()
    {
    }

    public int getIsfollowing() {
        return isfollowing;
    }

    public void setIsfollowing(int isfollowing) {
        this.isfollowing = isfollowing;
    }

    public String getTblId()
    {
        return tblId;
    }

    public void setTblId(String tblId)
    {
        this.tblId = tblId;
    }

    public String getFullName()
    {
        return fullName;
    }

    public void setFullName(String fullName)
    {
        this.fullName = fullName;
    }

    public String getFullNameShort()
    {
        return fullNameShort;
    }

    public void setFullNameShort(String fullNameShort)
    {
        this.fullNameShort = fullNameShort;
    }

    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public String getContentHtml()
    {
        return contentHtml;
    }

    public void setContentHtml(String contentHtml)
    {
        this.contentHtml = contentHtml;
    }

    public String getNickName()
    {
        return nickName;
    }

    public void setNickName(String nickName)
    {
        this.nickName = nickName;
    }

    public UserType getUserType()
    {
        return userType;
    }

    public void setUserType(UserType userType)
    {
        this.userType = userType;
    }

    public String getUserNicename()
    {
        return userNicename;
    }

    public void setUserNicename(String userNicename)
    {
        this.userNicename = userNicename;
    }

    public String getUserAvatar()
    {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar)
    {
        this.userAvatar = userAvatar;
    }

    public String getDateUpdated()
    {
        return dateUpdated;
    }

    public void setDateUpdated(String dateUpdated)
    {
        this.dateUpdated = dateUpdated;
    }

    public String getSharedOn()
    {
        return sharedOn;
    }

    public void setSharedOn(String sharedOn)
    {
        this.sharedOn = sharedOn;
    }

    public String getVerifiedUser()
    {
        return verifiedUser;
    }

    public void setVerifiedUser(String verifiedUser)
    {
        this.verifiedUser = verifiedUser;
    }

    /**
     * Writes values in the field order the Parcel constructor expects; flags is unused, and
     * writeValue boxes isfollowing to an Integer.
     */
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(tblId);
        dest.writeValue(fullName);
        dest.writeValue(fullNameShort);
        dest.writeValue(content);
        dest.writeValue(contentHtml);
        dest.writeValue(nickName);
        dest.writeValue(userType);
        dest.writeValue(userNicename);
        dest.writeValue(userAvatar);
        dest.writeValue(dateUpdated);
        dest.writeValue(sharedOn);
        dest.writeValue(verifiedUser);
        dest.writeValue(isfollowing);
    }

    public int describeContents()
    {
        return 0;
    }

}
