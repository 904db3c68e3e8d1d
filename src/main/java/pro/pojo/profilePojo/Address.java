/*
 * Holds one address block of a profile as Gson maps it from JSON, with each field bound to its
 * JSON key by @SerializedName and included by @Expose. The same object can be passed between
 * Android components as a Parcelable. writeToParcel writes the thirteen fields in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order. Phone
 * and country each carry their own privacy string and visible flag, and the block as a whole has
 * its own blockTitle, privacy and visible values.
 */
package pro.pojo.profilePojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Address implements Parcelable {

@SerializedName("user_city")
@Expose
private String userCity;
/**
 * A nested JSON object rather than a string; writeValue can only write it if UserCountry is a type
 * Parcel supports, such as a Parcelable.
 */
@SerializedName("user_country")
@Expose
private UserCountry userCountry;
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
 * Boxed Boolean so a key absent from the JSON stays null instead of defaulting to false;
 * writeValue and readValue keep that null across parcelling.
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
 * Values are read by position only, so each line must match the write at the same position in
 * writeToParcel. Swapping two String fields would silently exchange their contents, and a type
 * mismatch would throw a ClassCastException at the cast.
 */
protected Address(Parcel in) {
this.userCity = (String) in.readValue(String.class.getClassLoader());
this.userCountry = (UserCountry) in.readValue(UserCountry.class.getClassLoader());
this.userState = (String) in.readValue(String.class.getClassLoader());
this.userPhone = (String) in.readValue(String.class.getClassLoader());
this.userPhoneCode = (String) in.readValue(String.class.getClassLoader());
this.userZipcode = (String) in.readValue(String.class.getClassLoader());
this.privacyPhone = (String) in.readValue(String.class.getClassLoader());
this.visiblePhone = (Boolean) in.readValue(Boolean.class.getClassLoader());
this.privacyCountry = (String) in.readValue(String.class.getClassLoader());
this.visibleCountry = (Boolean) in.readValue(Boolean.class.getClassLoader());
this.blockTitle = (String) in.readValue(String.class.getClassLoader());
this.privacy = (String) in.readValue(String.class.getClassLoader());
this.visible = (Boolean) in.readValue(Boolean.class.getClassLoader());
}

    /**
     * Public no-argument constructor, which Gson uses to create the object before it fills the
     * fields.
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
 * writeValue tags each value with its type, so null values and the nested UserCountry survive the
 * round trip; flags is not used.
 */
@Override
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

@Override
public int describeContents() {
return 0;
}

/**
 * When unparcelling an Address, Android finds this field by reflection under the exact name
 * CREATOR.
 */
public static final Parcelable.Creator<Address> CREATOR = new Parcelable.Creator<Address>() {
@Override
public Address createFromParcel(Parcel in) {
return new Address(in);
}

@Override
public Address[] newArray(int size) {
return new Address[size];
}
};
}
