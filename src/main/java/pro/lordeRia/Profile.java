/*
 * Carries one user's profile as Gson decodes it from JSON and lets it cross component boundaries
 * as a Parcelable. Each private field takes its value from the JSON key in its @SerializedName,
 * and in several places that key differs from the field name, so server data must match the key,
 * not the field. The Parcel constructor and writeToParcel move all forty-four fields in one fixed
 * sequence. A field added to one method and not the other, or placed at a different position,
 * shifts every later value, so the casts in the constructor can then throw ClassCastException or
 * assign wrong data. Nothing is validated or computed here; most counts, flags and dates stay as
 * the strings the JSON supplied.
 */
package pro.lordeRia;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Profile implements Parcelable {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Uses the camelCase key nameShort while most of its neighbours use snake_case. Gson matches
     * keys exactly, so the spelling in the annotation must match the JSON as sent.
     */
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
     * Kept as the raw JSON string; this class does no date parsing or format check.
     */
    @SerializedName("user_dob")
    @Expose
    private String userDob;
    @SerializedName("user_phone")
    @Expose
    private String userPhone;
    /**
     * Phone numbers and their ISD codes are stored as separate strings, and nothing in this class
     * joins them.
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
     * A nested object that Gson decodes into UserType. For parcelling, writeValue must be able to
     * marshal a UserType, for example because it is Parcelable or Serializable, or writeToParcel
     * throws at this field.
     */
    @SerializedName("userType")
    @Expose
    private UserType userType;
    @SerializedName("user_email")
    @Expose
    private String userEmail;
    /**
     * A boxed Integer that is null when the key is absent or JSON null, so unboxing it to int
     * without a check throws NullPointerException.
     */
    @SerializedName("userAge")
    @Expose
    private Integer userAge;
    @SerializedName("user_gender")
    @Expose
    private String userGender;
    /**
     * Read from the camelCase key playerGender and kept apart from userGender, which comes from
     * user_gender; the two are never reconciled here.
     */
    @SerializedName("playerGender")
    @Expose
    private String playerGender;
    @SerializedName("avatar")
    @Expose
    private String avatar;
    @SerializedName("country_flag")
    @Expose
    private String countryFlag;
    /**
     * countryName and nationalityName are nested objects, unlike the flag fields beside them,
     * which are plain strings. Both objects go through writeValue and come back through readValue
     * with their own class loaders.
     */
    @SerializedName("country_name")
    @Expose
    private CountryName countryName;
    @SerializedName("nationality_flag")
    @Expose
    private String nationalityFlag;
    @SerializedName("nationality_name")
    @Expose
    private NationalityName nationalityName;
    @SerializedName("connections")
    @Expose
    private String connections;
    /**
     * A string, not a Boolean: whatever text the JSON carries is stored unchanged, and the same
     * holds for isBlocked, verifiedUser and isUserRated, so any test on them must compare strings.
     */
    @SerializedName("isConnect")
    @Expose
    private String isConnect;
    @SerializedName("connid")
    @Expose
    private String connid;
    /**
     * The three user_privacy_* values are opaque strings, and this class makes no visibility
     * decision from them.
     */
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
     * visibleDob and visibleCountry are the only Boolean fields. Each pairs with the privacy
     * string above it, and both the string and the flag are stored exactly as received, with no
     * link enforced between them.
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
     * Counts such as this one, profileViewCount and the followingTot value arrive as strings, so
     * they must be parsed before any arithmetic, and each is null when its key is missing.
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

    /**
     * Filled from the JSON key user_terms_flag; since the field name does not match the key,
     * search by the key when tracing server data.
     */
    @SerializedName("user_terms_flag")
    @Expose
    private String userTermsGDPRValue;
    @SerializedName("user_marketing_flag")
    @Expose
    private String userMarketingGDPRValue;

    @SerializedName("isUserRated")
    @Expose
    private String isUserRated;

    /**
     * Filled from user_social_email, separately from userEmail, which comes from user_email.
     */
    @SerializedName("user_social_email")
    @Expose
    private String userSocialEmailId;

    /**
     * Despite the field and accessor names, Gson fills this from the followingTot key, so it holds
     * whatever that key carries.
     */
    @SerializedName("followingTot")
    @Expose
    private String userFollowersCount;

    /**
     * Gson uses this no-argument constructor, which leaves every field null until a matching key
     * is found.
     */
    public Profile() {
    }

    public String getUserFollowersCount() {
        return userFollowersCount;
    }

    public void setUserFollowersCount(String userFollowersCount) {
        this.userFollowersCount = userFollowersCount;
    }

    public String getUserTermsGDPRValue() {
        return userTermsGDPRValue;
    }

    public void setUserTermsGDPRValue(String userTermsGDPRValue) {
        this.userTermsGDPRValue = userTermsGDPRValue;
    }

    public String getUserMarketingGDPRValue() {
        return userMarketingGDPRValue;
    }

    public void setUserMarketingGDPRValue(String userMarketingGDPRValue) {
        this.userMarketingGDPRValue = userMarketingGDPRValue;
    }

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

    /**
     * Returns the nested object itself, not a copy, so changes made to it show up in this profile
     * and in anything else holding it.
     */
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

    public String getConnections() {
        return connections;
    }

    public void setConnections(String connections) {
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

    /**
     * Rebuilds a profile from a Parcel in exactly the order writeToParcel wrote it. Each readValue
     * returns the value tagged at that position, and the cast fails or assigns wrong data if the
     * two lists ever disagree. For example, profileViewCount is read 39th, right after
     * verifiedUser, which matches its 39th place in writeToParcel even though its accessors sit
     * elsewhere in the class.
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
        // UserType's class loader is passed so readValue can load the class named in the parcel
        // for this value.
        userType = (UserType) in.readValue(UserType.class.getClassLoader());
        userEmail = (String) in.readValue(String.class.getClassLoader());
        userAge = (Integer) in.readValue(Integer.class.getClassLoader());
        userGender = (String) in.readValue(String.class.getClassLoader());
        playerGender = (String) in.readValue(String.class.getClassLoader());
        avatar = (String) in.readValue(String.class.getClassLoader());
        countryFlag = (String) in.readValue(String.class.getClassLoader());
        countryName = (CountryName) in.readValue(CountryName.class.getClassLoader());
        nationalityFlag = (String) in.readValue(String.class.getClassLoader());
        nationalityName = (NationalityName) in.readValue(NationalityName.class.getClassLoader());
        connections = (String) in.readValue(String.class.getClassLoader());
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
        // Boolean values come back as Boolean or null, keeping true, false and null apart.
        visibleDob = (Boolean) in.readValue(Boolean.class.getClassLoader());
        privacyCountry = (String) in.readValue(String.class.getClassLoader());
        visibleCountry = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isBlocked = (String) in.readValue(String.class.getClassLoader());
        challengesCount = (String) in.readValue(String.class.getClassLoader());
        verifiedUser = (String) in.readValue(String.class.getClassLoader());
        profileViewCount = (String) in.readValue(String.class.getClassLoader());
        // A new field goes into both methods at the same index, and appending it to the end of
        // both lists is the simplest way to keep the positions matched.
        userTermsGDPRValue = (String) in.readValue(String.class.getClassLoader());
        userMarketingGDPRValue = (String) in.readValue(String.class.getClassLoader());
        isUserRated = (String) in.readValue(String.class.getClassLoader());
        userSocialEmailId = (String) in.readValue(String.class.getClassLoader());
        userFollowersCount = (String) in.readValue(String.class.getClassLoader());
    }

    public String getProfileViewCount() {
        return profileViewCount;
    }

    public void setProfileViewCount(String profileViewCount) {
        this.profileViewCount = profileViewCount;
    }

    /**
     * Writes every field, nulls included, through writeValue, which prefixes each value with a
     * type tag. That tag lets the constructor read nullable Strings, Integer and Boolean back with
     * one call per field. The write throws a RuntimeException if a nested value such as userType
     * is of a type the Parcel cannot marshal.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        // Nested objects are written inline at this position, so their own parcel format becomes
        // part of the Profile format.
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
        // Written 39th to match its read position, not where its accessors appear in the class.
        dest.writeValue(profileViewCount);
        dest.writeValue(userTermsGDPRValue);
        dest.writeValue(userMarketingGDPRValue);
        dest.writeValue(isUserRated);
        dest.writeValue(userSocialEmailId);
        dest.writeValue(userFollowersCount);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Profile> CREATOR = new Parcelable.Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel in) {
            return new Profile(in);
        }

        @Override
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getIsUserRated() {
        return isUserRated;
    }

    public void setIsUserRated(String isUserRated) {
        this.isUserRated = isUserRated;
    }

    /**
     * Returns the user_social_email value, which is separate from getUserEmail's user_email value
     * and can be null on its own.
     */
    public String getUserSocialEmailId() {
        return userSocialEmailId;
    }

    public void setUserSocialEmailId(String userSocialEmailId) {
        this.userSocialEmailId = userSocialEmailId;
    }
}
