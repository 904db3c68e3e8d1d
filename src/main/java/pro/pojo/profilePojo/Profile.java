/*
 * Holds one user profile as parsed from JSON and lets it be passed between Android components as a
 * Parcelable. Gson fills the private fields using the key in each @SerializedName, and any field
 * whose key is missing from the JSON stays null. The getters and setters then read or replace
 * fields one at a time. writeToParcel writes every field in a fixed order with Parcel.writeValue,
 * and the protected Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two lists must always change together. Three fields hold nested objects of types
 * UserType, CountryName and NationalityName, which travel through the parcel with the rest.
 */
package pro.pojo.profilePojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Profile implements Parcelable {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("nameShort")
    @Expose
    private String nameShort;

    @SerializedName("user_fname")
    @Expose
    private String userFname;

    @SerializedName("user_lname")
    @Expose
    private String userLname;

    @SerializedName("user_nicename")
    @Expose
    private String userNicename;

    /**
     * The date of birth is kept as the raw text from the JSON; no date parsing or format check
     * happens in this class.
     */
    @SerializedName("user_dob")
    @Expose
    private String userDob;

    @SerializedName("user_phone")
    @Expose
    private String userPhone;

    /**
     * The ISD code is stored apart from the phone number, so callers that need a full number must
     * join the two themselves.
     */
    @SerializedName("user_phone_isd_code")
    @Expose
    private String userPhoneIsdCode;

    @SerializedName("user_mobile")
    @Expose
    private String userMobile;

    @SerializedName("user_mobile_isd")
    @Expose
    private String userMobileIsd;

    /**
     * Gson builds this nested object from a JSON object under the "userType" key; a missing key or
     * JSON null leaves the field null.
     */
    @SerializedName("userType")
    @Expose
    private UserType userType;

    @SerializedName("user_email")
    @Expose
    private String userEmail;

    /**
     * This is a boxed Integer so that a missing key stays null; unboxing it into an int, for
     * example in arithmetic, throws NullPointerException in that case.
     */
    @SerializedName("userAge")
    @Expose
    private Integer userAge;

    @SerializedName("user_gender")
    @Expose
    private String userGender;

    @SerializedName("playerGender")
    @Expose
    private String playerGender;

    /**
     * Because a Parcel constructor is also declared, Java provides no default constructor, so this
     * empty one must exist for new Profile() and for Gson to build an instance with its field
     * defaults.
     */
    public Profile() {
    }

    @SerializedName("avatar")
    @Expose
    private String avatar;

    @SerializedName("country_flag")
    @Expose
    private String countryFlag;

    @SerializedName("country_name")
    @Expose
    private CountryName countryName;

    @SerializedName("nationality_flag")
    @Expose
    private String nationalityFlag;

    @SerializedName("nationality_name")
    @Expose
    private NationalityName nationalityName;

    /**
     * Like userAge, this is boxed and may be null; Gson reads a JSON number such as 7 directly,
     * and also a quoted "7".
     */
    @SerializedName("connections")
    @Expose
    private Integer connections;

    /**
     * This flag is held as text. Gson's String adapter turns JSON true into "true" and the number
     * 1 into "1", so any comparison must match the exact text form the JSON uses.
     */
    @SerializedName("isConnect")
    @Expose
    private String isConnect;

    @SerializedName("connid")
    @Expose
    private String connid;

    @SerializedName("user_privacy_profile")
    @Expose
    private String userPrivacyProfile;

    @SerializedName("user_privacy_messaging")
    @Expose
    private String userPrivacyMessaging;

    @SerializedName("user_privacy_posts")
    @Expose
    private String userPrivacyPosts;

    @SerializedName("user_fbid")
    @Expose
    private String userFbid;

    @SerializedName("user_twid")
    @Expose
    private String userTwid;

    @SerializedName("user_lnkdid")
    @Expose
    private String userLnkdid;

    @SerializedName("user_status")
    @Expose
    private String userStatus;

    @SerializedName("country_head")
    @Expose
    private String countryHead;

    @SerializedName("privacy_dob")
    @Expose
    private String privacyDob;

    /**
     * This Boolean has three states: true, false, or null when the key is absent. Code that writes
     * if (getVisibleDob()) throws NullPointerException on null.
     */
    @SerializedName("visible_dob")
    @Expose
    private Boolean visibleDob;

    @SerializedName("privacy_country")
    @Expose
    private String privacyCountry;

    @SerializedName("visible_country")
    @Expose
    private Boolean visibleCountry;

    @SerializedName("isBlocked")
    @Expose
    private String isBlocked;

    /**
     * Counts are kept as strings. A JSON number 12 arrives as "12", so callers must parse it
     * before doing arithmetic and must handle null or non-numeric text.
     */
    @SerializedName("challengesCount")
    @Expose
    private String challengesCount;

    @SerializedName("verifiedUser")
    @Expose
    private String verifiedUser;

    @SerializedName("profileViewCount")
    @Expose
    private String profileViewCount;

    @SerializedName("addtional_information")
    @Expose
    private String addtionalInformation;

    /**
     * This holds the following state as text, the same way as isConnect, so comparisons depend on
     * the exact form the JSON sends.
     */
    @SerializedName("isfollowing")
    @Expose
    private String isfollowing;

    @SerializedName("followingTot")
    @Expose
    private String followingTot;

    @SerializedName("followersTot")
    @Expose
    private String followersTot;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameShort() {
        return nameShort;
    }

    public void setNameShort(String nameShort) {
        this.nameShort = nameShort;
    }

    public String getUserFname() {
        return userFname;
    }

    public void setUserFname(String userFname) {
        this.userFname = userFname;
    }

    public String getUserLname() {
        return userLname;
    }

    public void setUserLname(String userLname) {
        this.userLname = userLname;
    }

    public String getUserNicename() {
        return userNicename;
    }

    public void setUserNicename(String userNicename) {
        this.userNicename = userNicename;
    }

    public String getUserDob() {
        return userDob;
    }

    public void setUserDob(String userDob) {
        this.userDob = userDob;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserPhoneIsdCode() {
        return userPhoneIsdCode;
    }

    public void setUserPhoneIsdCode(String userPhoneIsdCode) {
        this.userPhoneIsdCode = userPhoneIsdCode;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserMobileIsd() {
        return userMobileIsd;
    }

    public void setUserMobileIsd(String userMobileIsd) {
        this.userMobileIsd = userMobileIsd;
    }

    public UserType getUserType() {
        return userType;
    }

    public void setUserType(UserType userType) {
        this.userType = userType;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    /**
     * This may return null when the JSON had no "userAge" key.
     */
    public Integer getUserAge() {
        return userAge;
    }

    public void setUserAge(Integer userAge) {
        this.userAge = userAge;
    }

    public String getUserGender() {
        return userGender;
    }

    public void setUserGender(String userGender) {
        this.userGender = userGender;
    }

    public String getPlayerGender() {
        return playerGender;
    }

    public void setPlayerGender(String playerGender) {
        this.playerGender = playerGender;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    public CountryName getCountryName() {
        return countryName;
    }

    public void setCountryName(CountryName countryName) {
        this.countryName = countryName;
    }

    public String getNationalityFlag() {
        return nationalityFlag;
    }

    public void setNationalityFlag(String nationalityFlag) {
        this.nationalityFlag = nationalityFlag;
    }

    public NationalityName getNationalityName() {
        return nationalityName;
    }

    public void setNationalityName(NationalityName nationalityName) {
        this.nationalityName = nationalityName;
    }

    public Integer getConnections() {
        return connections;
    }

    public void setConnections(Integer connections) {
        this.connections = connections;
    }

    public String getIsConnect() {
        return isConnect;
    }

    public void setIsConnect(String isConnect) {
        this.isConnect = isConnect;
    }

    public String getConnid() {
        return connid;
    }

    public void setConnid(String connid) {
        this.connid = connid;
    }

    public String getUserPrivacyProfile() {
        return userPrivacyProfile;
    }

    public void setUserPrivacyProfile(String userPrivacyProfile) {
        this.userPrivacyProfile = userPrivacyProfile;
    }

    public String getUserPrivacyMessaging() {
        return userPrivacyMessaging;
    }

    public void setUserPrivacyMessaging(String userPrivacyMessaging) {
        this.userPrivacyMessaging = userPrivacyMessaging;
    }

    public String getUserPrivacyPosts() {
        return userPrivacyPosts;
    }

    public void setUserPrivacyPosts(String userPrivacyPosts) {
        this.userPrivacyPosts = userPrivacyPosts;
    }

    public String getUserFbid() {
        return userFbid;
    }

    public void setUserFbid(String userFbid) {
        this.userFbid = userFbid;
    }

    public String getUserTwid() {
        return userTwid;
    }

    public void setUserTwid(String userTwid) {
        this.userTwid = userTwid;
    }

    public String getUserLnkdid() {
        return userLnkdid;
    }

    public void setUserLnkdid(String userLnkdid) {
        this.userLnkdid = userLnkdid;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public String getCountryHead() {
        return countryHead;
    }

    public void setCountryHead(String countryHead) {
        this.countryHead = countryHead;
    }

    public String getPrivacyDob() {
        return privacyDob;
    }

    public void setPrivacyDob(String privacyDob) {
        this.privacyDob = privacyDob;
    }

    /**
     * This returns the boxed value, including null, so callers should compare with
     * Boolean.TRUE.equals(...) rather than unbox it.
     */
    public Boolean getVisibleDob() {
        return visibleDob;
    }

    public void setVisibleDob(Boolean visibleDob) {
        this.visibleDob = visibleDob;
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

    public String getIsBlocked() {
        return isBlocked;
    }

    public void setIsBlocked(String isBlocked) {
        this.isBlocked = isBlocked;
    }

    public String getChallengesCount() {
        return challengesCount;
    }

    public void setChallengesCount(String challengesCount) {
        this.challengesCount = challengesCount;
    }

    public String getVerifiedUser() {
        return verifiedUser;
    }

    public void setVerifiedUser(String verifiedUser) {
        this.verifiedUser = verifiedUser;
    }

    public String getProfileViewCount() {
        return profileViewCount;
    }

    public void setProfileViewCount(String profileViewCount) {
        this.profileViewCount = profileViewCount;
    }

    public String getAddtionalInformation() {
        return addtionalInformation;
    }

    public void setAddtionalInformation(String addtionalInformation) {
        this.addtionalInformation = addtionalInformation;
    }

    public String getIsfollowing() {
        return isfollowing;
    }

    public void setIsfollowing(String isfollowing) {
        this.isfollowing = isfollowing;
    }

    public String getFollowingTot() {
        return followingTot;
    }

    public void setFollowingTot(String followingTot) {
        this.followingTot = followingTot;
    }

    public String getFollowersTot() {
        return followersTot;
    }

    public void setFollowersTot(String followersTot) {
        this.followersTot = followersTot;
    }

    /**
     * The fields are read in exactly the order writeToParcel wrote them. Each readValue first
     * reads the type tag written by writeValue, so a null written there comes back as null here.
     * If the order drifts by one position, values land in the wrong fields or a cast such as
     * (Integer) throws ClassCastException.
     */
    protected Profile(Parcel in) {
        name = (String) in.readValue(String.class.getClassLoader());
        nameShort = (String) in.readValue(String.class.getClassLoader());
        userFname = (String) in.readValue(String.class.getClassLoader());
        userLname = (String) in.readValue(String.class.getClassLoader());
        userNicename = (String) in.readValue(String.class.getClassLoader());
        userDob = (String) in.readValue(String.class.getClassLoader());
        userPhone = (String) in.readValue(String.class.getClassLoader());
        userPhoneIsdCode = (String) in.readValue(String.class.getClassLoader());
        userMobile = (String) in.readValue(String.class.getClassLoader());
        userMobileIsd = (String) in.readValue(String.class.getClassLoader());
        // The class loader lets readValue resolve the class name that writeValue stored for a
        // Parcelable or Serializable value, so the nested object can be recreated.
        userType = (UserType) in.readValue(UserType.class.getClassLoader());
        userEmail = (String) in.readValue(String.class.getClassLoader());
        // The Integer cast holds because writeValue tagged this value as an Integer or as null.
        userAge = (Integer) in.readValue(Integer.class.getClassLoader());
        userGender = (String) in.readValue(String.class.getClassLoader());
        playerGender = (String) in.readValue(String.class.getClassLoader());
        avatar = (String) in.readValue(String.class.getClassLoader());
        countryFlag = (String) in.readValue(String.class.getClassLoader());
        countryName = (CountryName) in.readValue(CountryName.class.getClassLoader());
        nationalityFlag = (String) in.readValue(String.class.getClassLoader());
        nationalityName = (NationalityName) in.readValue(NationalityName.class.getClassLoader());
        connections = (Integer) in.readValue(Integer.class.getClassLoader());
        isConnect = (String) in.readValue(String.class.getClassLoader());
        connid = (String) in.readValue(String.class.getClassLoader());
        userPrivacyProfile = (String) in.readValue(String.class.getClassLoader());
        userPrivacyMessaging = (String) in.readValue(String.class.getClassLoader());
        userPrivacyPosts = (String) in.readValue(String.class.getClassLoader());
        userFbid = (String) in.readValue(String.class.getClassLoader());
        userTwid = (String) in.readValue(String.class.getClassLoader());
        userLnkdid = (String) in.readValue(String.class.getClassLoader());
        userStatus = (String) in.readValue(String.class.getClassLoader());
        countryHead = (String) in.readValue(String.class.getClassLoader());
        privacyDob = (String) in.readValue(String.class.getClassLoader());
        // The boxed Boolean round-trips with null intact, so the three-state value set by Gson
        // survives the parcel.
        visibleDob = (Boolean) in.readValue(Boolean.class.getClassLoader());
        privacyCountry = (String) in.readValue(String.class.getClassLoader());
        visibleCountry = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isBlocked = (String) in.readValue(String.class.getClassLoader());
        challengesCount = (String) in.readValue(String.class.getClassLoader());
        verifiedUser = (String) in.readValue(String.class.getClassLoader());
        profileViewCount = (String) in.readValue(String.class.getClassLoader());
        addtionalInformation = (String) in.readValue(String.class.getClassLoader());
        isfollowing = (String) in.readValue(String.class.getClassLoader());
        followingTot = (String) in.readValue(String.class.getClassLoader());
        followersTot = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The first value written must be the first value read in the Parcel constructor, and the
        // same holds for every later position.
        dest.writeValue(name);
        dest.writeValue(nameShort);
        dest.writeValue(userFname);
        dest.writeValue(userLname);
        dest.writeValue(userNicename);
        dest.writeValue(userDob);
        dest.writeValue(userPhone);
        dest.writeValue(userPhoneIsdCode);
        dest.writeValue(userMobile);
        dest.writeValue(userMobileIsd);
        // A nested object must be a type writeValue accepts, such as Parcelable or Serializable;
        // otherwise writeValue throws a RuntimeException while writing.
        dest.writeValue(userType);
        dest.writeValue(userEmail);
        dest.writeValue(userAge);
        dest.writeValue(userGender);
        dest.writeValue(playerGender);
        dest.writeValue(avatar);
        dest.writeValue(countryFlag);
        dest.writeValue(countryName);
        dest.writeValue(nationalityFlag);
        dest.writeValue(nationalityName);
        dest.writeValue(connections);
        dest.writeValue(isConnect);
        dest.writeValue(connid);
        dest.writeValue(userPrivacyProfile);
        dest.writeValue(userPrivacyMessaging);
        dest.writeValue(userPrivacyPosts);
        dest.writeValue(userFbid);
        dest.writeValue(userTwid);
        dest.writeValue(userLnkdid);
        dest.writeValue(userStatus);
        dest.writeValue(countryHead);
        dest.writeValue(privacyDob);
        dest.writeValue(visibleDob);
        dest.writeValue(privacyCountry);
        dest.writeValue(visibleCountry);
        dest.writeValue(isBlocked);
        dest.writeValue(challengesCount);
        dest.writeValue(verifiedUser);
        dest.writeValue(profileViewCount);
        dest.writeValue(addtionalInformation);
        dest.writeValue(isfollowing);
        dest.writeValue(followingTot);
        // This is the last write and it matches the last read in the constructor. A new field must
        // be added at the same position in both methods, or older parcels will be read out of
        // step.
        dest.writeValue(followersTot);
    }

    /**
     * Android finds this field by reflection under the exact name CREATOR when unparcelling, which
     * is why it looks unused. Renaming it or making it non-static stops Profile from being
     * restored.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Profile> CREATOR = new Parcelable.Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel in) {
            // This hands the parcel to the protected constructor, which consumes the values in
            // write order.
            return new Profile(in);
        }

        @Override
        public Profile[] newArray(int size) {
            // This returns an array of nulls of the requested size, which Parcel uses when reading
            // arrays of Profile.
            return new Profile[size];
        }
    };
}
