/*
 * Carries a free-text additional_info block with its title, privacy string and visible flag, as
 * Gson maps them from JSON, and passes it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the four fields in the same order, and that
 * shared order is what lets CREATOR rebuild an equal object.
 */
package pro.pojo.profilePojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddtionalInformation implements Parcelable {

@SerializedName("additional_info")
@Expose
private String additionalInfo;
@SerializedName("block_title")
@Expose
private String blockTitle;
@SerializedName("privacy")
@Expose
private String privacy;
/**
 * Boxed so that a missing JSON key yields null rather than false.
 */
@SerializedName("visible")
@Expose
private Boolean visible;

/**
 * Field order here must stay identical to writeToParcel, because Parcel values are read back by
 * position only.
 */
protected AddtionalInformation(Parcel in) {
this.additionalInfo = (String) in.readValue(String.class.getClassLoader());
this.blockTitle = (String) in.readValue(String.class.getClassLoader());
this.privacy = (String) in.readValue(String.class.getClassLoader());
this.visible = (Boolean) in.readValue(Boolean.class.getClassLoader());
}

    public AddtionalInformation() {
}

public String getAdditionalInfo() {
return additionalInfo;
}

public void setAdditionalInfo(String additionalInfo) {
this.additionalInfo = additionalInfo;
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

@Override
public void writeToParcel(Parcel dest, int flags) {
dest.writeValue(additionalInfo);
dest.writeValue(blockTitle);
dest.writeValue(privacy);
dest.writeValue(visible);
}

@Override
public int describeContents() {
return 0;
}

/**
 * Android looks this up by name when a parent such as Data reads the object back with readValue.
 */
public static final Parcelable.Creator<AddtionalInformation> CREATOR = new Parcelable.Creator<AddtionalInformation>() {
@Override
public AddtionalInformation createFromParcel(Parcel in) {
return new AddtionalInformation(in);
}

@Override
public AddtionalInformation[] newArray(int size) {
return new AddtionalInformation[size];
}
};
}
