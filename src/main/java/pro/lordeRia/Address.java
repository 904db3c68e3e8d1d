/*
 * Holds the location and contact part of a profile record, filled by Gson from the snake_case JSON
 * keys named in the annotations and passed between Android components as a Parcelable.
 * writeToParcel flattens all thirteen fields with Parcel.writeValue, and the Parcel constructor
 * reads them back in exactly the same order, so the two lists must stay in step. Any field may be
 * null, because writeValue records null as a marker and readValue returns null for it. The
 * visibility flags are boxed Booleans, so a missing JSON key leaves null rather than false.
 */
package pro.lordeRia;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Address implements Parcelable
{

    @SerializedName("user_city")
    @Expose
    private String userCity;
    /**
     * Gson's default configuration skips transient fields, so despite the annotations this field
     * is normally neither parsed from nor written to JSON and stays null until setUserCountry is
     * called. The Parcel path still carries it, which requires UserCountry to be a type
     * Parcel.writeValue accepts.
     */
    @SerializedName("user_country")
    @Expose
    transient UserCountry userCountry;
    @SerializedName("user_state")
    @Expose
    private String userState;
    @SerializedName("user_phone")
    @Expose
    private String userPhone;
    @SerializedName("user_phone_code")
    @Expose
    private String userPhoneCode;
    @SerializedName("user_zipcode")
    @Expose
    private String userZipcode;
    @SerializedName("privacy_phone")
    @Expose
    private String privacyPhone;
    /**
     * Boxed so that an absent key stays null and is distinct from false; callers that unbox it
     * must handle null first.
     */
    @SerializedName("visible_phone")
    @Expose
    private Boolean visiblePhone;
    @SerializedName("privacy_country")
    @Expose
    private String privacyCountry;
    @SerializedName("visible_country")
    @Expose
    private Boolean visibleCountry;
    @SerializedName("block_title")
    @Expose
    private String blockTitle;
    @SerializedName("privacy")
    @Expose
    private String privacy;
    @SerializedName("visible")
    @Expose
    private Boolean visible;
    /**
     * Android looks up this public static field, which must be named exactly CREATOR, to rebuild
     * Address objects and arrays when unparcelling.
     */
    public final static Parcelable.Creator<Address> CREATOR = new Creator<Address>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        public Address[] newArray(int size) {
            // Returns an array of nulls; the framework fills the slots afterwards.
            return (new Address[size]);
        }

    }
            ;

    /**
     * Reads the fields in the order writeToParcel wrote them. Each readValue consumes a type tag
     * and then a value, so reordering either side misaligns every later field. For example,
     * swapping only userState and userPhone here would put the phone into the state field, and a
     * shift onto visiblePhone would fail the Boolean cast.
     */
    protected Address(Parcel in) {
        this.userCity = ((String) in.readValue((String.class.getClassLoader())));
        // String.class.getClassLoader() is the boot loader and is returned as null, which is
        // harmless for strings and booleans. For UserCountry the loader lets readValue resolve its
        // class.
        this.userCountry = ((UserCountry) in.readValue((UserCountry.class.getClassLoader())));
        this.userState = ((String) in.readValue((String.class.getClassLoader())));
        this.userPhone = ((String) in.readValue((String.class.getClassLoader())));
        this.userPhoneCode = ((String) in.readValue((String.class.getClassLoader())));
        this.userZipcode = ((String) in.readValue((String.class.getClassLoader())));
        this.privacyPhone = ((String) in.readValue((String.class.getClassLoader())));
        this.visiblePhone = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.privacyCountry = ((String) in.readValue((String.class.getClassLoader())));
        this.visibleCountry = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.blockTitle = ((String) in.readValue((String.class.getClassLoader())));
        this.privacy = ((String) in.readValue((String.class.getClassLoader())));
        this.visible = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
    }

    /**
     * No-args constructor used by Gson and by callers who build an Address by hand; every field
     * starts as null.
     */
    public Address() {
    }

    public String getUserCity() {
        return userCity;
    }

    public void setUserCity(String userCity) {
        this.userCity = userCity;
    }

    public UserCountry getUserCountry() {
        return userCountry;
    }

    public void setUserCountry(UserCountry userCountry) {
        this.userCountry = userCountry;
    }

    public String getUserState() {
        return userState;
    }

    public void setUserState(String userState) {
        this.userState = userState;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserPhoneCode() {
        return userPhoneCode;
    }

    public void setUserPhoneCode(String userPhoneCode) {
        this.userPhoneCode = userPhoneCode;
    }

    public String getUserZipcode() {
        return userZipcode;
    }

    public void setUserZipcode(String userZipcode) {
        this.userZipcode = userZipcode;
    }

    public String getPrivacyPhone() {
        return privacyPhone;
    }

    public void setPrivacyPhone(String privacyPhone) {
        this.privacyPhone = privacyPhone;
    }

    public Boolean getVisiblePhone() {
        return visiblePhone;
    }

    public void setVisiblePhone(Boolean visiblePhone) {
        this.visiblePhone = visiblePhone;
    }

    public String getPrivacyCountry() {
        return privacyCountry;
    }

    public void setPrivacyCountry(String privacyCountry) {
        this.privacyCountry = privacyCountry;
    }

    public Boolean getVisibleCountry() {
        return visibleCountry;
    }

    public void setVisibleCountry(Boolean visibleCountry) {
        this.visibleCountry = visibleCountry;
    }

    public String getBlockTitle() {
        return blockTitle;
    }

    public void setBlockTitle(String blockTitle) {
        this.blockTitle = blockTitle;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    /**
     * flags is not used; the write order here defines the layout that the protected constructor
     * reads back.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(userCity);
        dest.writeValue(userCountry);
        dest.writeValue(userState);
        dest.writeValue(userPhone);
        dest.writeValue(userPhoneCode);
        dest.writeValue(userZipcode);
        dest.writeValue(privacyPhone);
        dest.writeValue(visiblePhone);
        dest.writeValue(privacyCountry);
        dest.writeValue(visibleCountry);
        dest.writeValue(blockTitle);
        dest.writeValue(privacy);
        dest.writeValue(visible);
    }

    /**
     * 0 reports no special contents, such as file descriptors, in the flattened data.
     */
    public int describeContents() {
        return 0;
    }

}
