/*
 * Carries the user's own profile details as plain strings and two booleans, each written through
 * its own setter. Nothing here parses or checks a value, so formats such as the date of birth,
 * phone code or zip code are whatever the caller passes in. The class has no Gson annotations, so
 * code fills it field by field rather than deserialising it by key.
 */
package pro.pojo;

/**
 * The personal details of the user's own profile, filled by GCProUserMyProfileHandler.
 */
public class GCProUserMyProfileMetaData {

    private String userType;
    private String userFirstName;
    private String userLastName;
    private String userAvatar;
    private String userGender;
    /**
     * Three date-of-birth fields are kept apart: the raw value, a privacy value and a visible
     * value. No code here keeps them consistent with each other or with userDOBVisible.
     */
    private String userDOB;
    private String userPrivacyDob;
    private String userVisibleDob;
    /**
     * countryID and countryName form one pair, while userCountryName sits with the state, city and
     * zip fields. Setting one of these does not update the others.
     */
    private String countryID;
    private String countryName;
    private String userCountryName;
    private String userStateName;
    private String userCityName;
    private String userZipCode;
    private String userPhoneCode;
    private String userPhoneNumber;
    /**
     * Both flags start as false and stay false until their setters are called.
     */
    private boolean userDOBVisible;
    private boolean userAddressBlockVisible;

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserGender(String userGender) {
        this.userGender = userGender;
    }

    public void setUserDOB(String userDOB) {
        this.userDOB = userDOB;
    }

    public void setUserPrivacyDob(String userPrivacyDob) {
        this.userPrivacyDob = userPrivacyDob;
    }

    public void setUserVisibleDob(String userVisibleDob) {
        this.userVisibleDob = userVisibleDob;
    }

    public void setCountryID(String countryID) {
        this.countryID = countryID;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setUserCountryName(String userCountryName) {
        this.userCountryName = userCountryName;
    }

    public void setUserStateName(String userStateName) {
        this.userStateName = userStateName;
    }

    public void setUserCityName(String userCityName) {
        this.userCityName = userCityName;
    }

    public void setUserZipCode(String userZipCode) {
        this.userZipCode = userZipCode;
    }

    public void setUserPhoneCode(String userPhoneCode) {
        this.userPhoneCode = userPhoneCode;
    }

    public void setUserPhoneNumber(String userPhoneNumber) {
        this.userPhoneNumber = userPhoneNumber;
    }

    public void setUserDOBVisible(boolean userDOBVisible) {
        this.userDOBVisible = userDOBVisible;
    }

    public void setUserAddressBlockVisible(boolean userAddressBlockVisible) {
        this.userAddressBlockVisible = userAddressBlockVisible;
    }
}
