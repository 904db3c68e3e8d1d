/*
 * Holds one suggested user's profile fields and moves them across Android components as a Parcel.
 * Gson fills the fields from the JSON keys named in @SerializedName; the eight-argument
 * constructor or the setters can also fill them. writeToParcel and the Parcel constructor must
 * walk the same eight fields in the same order. CREATOR joins the two, so the platform can rebuild
 * single instances and arrays.
 */
package pro.pojo.HomeFeedSuggestedUserPojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import pro.pojo.weeklyChallengePojo.UserType;

public class HomeFeedSuggestedUserDataList implements Parcelable {



    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("user_fname")
    private String userFirstName;
    @Expose
    @SerializedName("user_lname")
    private String userLastName;
    @Expose
    @SerializedName("user_nicename")
    private String userNiceName;
    @Expose
    @SerializedName("userType")
    private UserType userType;
    @Expose
    @SerializedName("avatar")
    private String avatar;
    /**
     * verifiedUser and isfollowing hold the raw strings from JSON rather than booleans, so callers
     * compare the text themselves.
     */
    @Expose
    @SerializedName("verifiedUser")
    private String verifiedUser;
    @Expose
    @SerializedName("isfollowing")
    private String isfollowing;

    /**
     * Parameter order differs from field order: avatar, isFollowing and verifiedUser come before
     * userType. Seven parameters are Strings, so swapping two arguments still compiles and puts
     * the values into the wrong fields.
     */
    public HomeFeedSuggestedUserDataList(String name, String userFirstName, String userLastName, String userNiceName,
            String avatar, String isFollowing, String verifiedUser, UserType userType) {
        this.name = name;
        this.userFirstName = userFirstName;
        this.userLastName = userLastName;
        this.userNiceName = userNiceName;
        this.avatar = avatar;
        this.isfollowing = isFollowing;
        this.verifiedUser = verifiedUser;
        this.userType = userType;
    }


    /**
     * Reads back in the exact order writeToParcel wrote: name, first name, last name, nice name,
     * avatar, isfollowing, verifiedUser, userType. Nulls come back as null, because writeValue
     * records a null marker.
     */
    protected HomeFeedSuggestedUserDataList(Parcel in) {
        name = (String) in.readValue(String.class.getClassLoader());
        userFirstName = (String) in.readValue(String.class.getClassLoader());
        userLastName = (String) in.readValue(String.class.getClassLoader());
        userNiceName = (String) in.readValue(String.class.getClassLoader());
        avatar = (String) in.readValue(String.class.getClassLoader());
        isfollowing = (String) in.readValue(String.class.getClassLoader());
        verifiedUser = (String) in.readValue(String.class.getClassLoader());
        // userType was written last, so it must be read last; if this read moved earlier it would
        // receive a String, and the UserType cast would throw ClassCastException.
        userType = (UserType) in.readValue(UserType.class.getClassLoader());

    }

    /**
     * The no-arg constructor lets Gson create instances; each field stays null until JSON or a
     * setter fills it.
     */
    public HomeFeedSuggestedUserDataList() {
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public String getUserNiceName() {
        return userNiceName;
    }

    public void setUserNiceName(String userNiceName) {
        this.userNiceName = userNiceName;
    }

    public UserType getUserType() {
        return userType;
    }

    public void setUserType(UserType userType) {
        this.userType = userType;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getVerifiedUser() {
        return verifiedUser;
    }

    public void setVerifiedUser(String verifiedUser) {
        this.verifiedUser = verifiedUser;
    }

    public String getIsfollowing() {
        return isfollowing;
    }

    public void setIsfollowing(String isfollowing) {
        this.isfollowing = isfollowing;
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild objects from a Parcel;
     * newArray supplies typed arrays of the requested size.
     */
    public static final Parcelable.Creator<HomeFeedSuggestedUserDataList> CREATOR = new Parcelable.Creator<HomeFeedSuggestedUserDataList>() {
        @Override
        public HomeFeedSuggestedUserDataList createFromParcel(Parcel in) {
            return new HomeFeedSuggestedUserDataList(in);
        }
        @Override
        public HomeFeedSuggestedUserDataList[] newArray(int size) {
            return new HomeFeedSuggestedUserDataList[size];
        }
    };
    /**
     * Must keep the Parcel constructor's order; for example, swapping the avatar and isfollowing
     * writes would leave the avatar value in isfollowing after a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
        dest.writeValue(userFirstName);
        dest.writeValue(userLastName);
        dest.writeValue(userNiceName);
        dest.writeValue(avatar);
        dest.writeValue(isfollowing);
        dest.writeValue(verifiedUser);
        dest.writeValue(userType);
    }
    /**
     * Returns 0 because no file descriptors are flattened into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }



}
