/*
 * Holds the user profile that Gson parses from the "data" object of the login reply, which
 * LoginResponse.data carries. Each property binds to one JSON key through @SerializedName, and
 * @Expose keeps it in when Gson is built to skip fields without that mark. Every property is
 * nullable, so a key missing from the reply leaves its property null. Only four keys are read as
 * Boolean; the rest, including dates, ids and flags, stay raw strings for callers to interpret.
 */
package com.talveRen.talveRen.dataset

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Parsed Login "data" object.
 */
class LoginData {

    /**
     * Keys match exactly as written in each annotation, so the Kotlin property can be renamed
     * without affecting parsing, but the string cannot.
     */
    @SerializedName("display_name")
    @Expose
    var displayName: String? = null
        /**
         * The private setter lets other code read the value but not assign it; Gson fills the
         * backing field by reflection, so parsing still works. Every property below follows the
         * same pattern.
         */
        private set

    /**
     * This key and the next are camelCase in the reply, unlike the snake_case keys around them, so
     * their annotation strings must keep that casing.
     */
    @SerializedName("facebookAppLink")
    @Expose
    var facebookAppLink: String? = null
        private set

    @SerializedName("facebookAppLinkPreviewImage")
    @Expose
    var facebookAppLinkPreviewImage: String? = null
        private set

    /**
     * Read as a JSON boolean rather than a string; a reply without this key leaves it null, which
     * callers must handle separately from false.
     */
    @SerializedName("forceto_change_password")
    @Expose
    var forceToChangePassword: Boolean? = null
        private set

    /**
     * The key is the upper-case "ID"; a lower-case "id" in the reply would not match, and the
     * property would stay null.
     */
    @SerializedName("ID")
    @Expose
    var id: String? = null
        private set

    /**
     * Held as the raw text from the reply; this class does no date parsing here or for the other
     * date-like fields.
     */
    @SerializedName("last_login")
    @Expose
    var lastLogin: String? = null
        private set

    @SerializedName("login_status")
    @Expose
    var loginStatus: String? = null
        private set

    @SerializedName("opt_out")
    @Expose
    var optOut: String? = null
        private set

    /**
     * registrationFlow and uploadPhoto are the other Boolean? fields, and each is null when its
     * key is missing.
     */
    @SerializedName("registration_flow")
    @Expose
    var registrationFlow: Boolean? = null
        private set

    /**
     * Unlike the flag above, this is a string, so any structure it carries must be parsed by the
     * caller.
     */
    @SerializedName("registration_steps")
    @Expose
    var registrationSteps: String? = null
        private set

    @SerializedName("upload_photo")
    @Expose
    var uploadPhoto: Boolean? = null
        private set

    @SerializedName("user_activation_key")
    @Expose
    var userActivationKey: String? = null
        private set

    @SerializedName("user_additional_information")
    @Expose
    var userAdditionalInformation: String? = null
        private set

    @SerializedName("user_address")
    @Expose
    var userAddress: String? = null
        private set

    @SerializedName("user_city")
    @Expose
    var userCity: String? = null
        private set

    @SerializedName("user_country")
    @Expose
    var userCountry: String? = null
        private set

    @SerializedName("user_country_head")
    @Expose
    var userCountryHead: String? = null
        private set

    /**
     * The birth date is kept as the reply's text, and its format is not checked here.
     */
    @SerializedName("user_dob")
    @Expose
    var userDob: String? = null
        private set

    @SerializedName("user_email")
    @Expose
    var userEmail: String? = null
        private set

    /**
     * The property name follows the key's spelling "ethenic"; writing the annotation string with a
     * different spelling would stop the value from being read.
     */
    @SerializedName("user_ethenic_background")
    @Expose
    var userEthenicBackground: String? = null
        private set

    @SerializedName("user_fname")
    @Expose
    var userFName: String? = null
        private set

    @SerializedName("user_fbid")
    @Expose
    var userFbId: String? = null
        private set

    @SerializedName("user_gender")
    @Expose
    var userGender: String? = null
        private set

    @SerializedName("user_hear_us")
    @Expose
    var userHearUs: String? = null
        private set

    @SerializedName("user_lname")
    @Expose
    var userLName: String? = null
        private set

    @SerializedName("user_lang")
    @Expose
    var userLang: String? = null
        private set

    @SerializedName("user_lang_translate")
    @Expose
    var userLangTranslate: String? = null
        private set

    /**
     * The property name and the key differ here, so only the annotation ties user_lnkid to
     * userLinkedInId.
     */
    @SerializedName("user_lnkid")
    @Expose
    var userLinkedInId: String? = null
        private set

    @SerializedName("user_login")
    @Expose
    var userLogin: String? = null
        private set

    @SerializedName("user_mname")
    @Expose
    var userMName: String? = null
        private set

    @SerializedName("user_marketing_flag")
    @Expose
    var userMarketingFlag: String? = null
        private set

    @SerializedName("user_mobile")
    @Expose
    var userMobile: String? = null
        private set

    /**
     * The mobile ISD key here and user_phone_isd_code below follow different naming patterns, so
     * each annotation must match its own key.
     */
    @SerializedName("user_mobile_isd")
    @Expose
    var userMobileIsd: String? = null
        private set

    @SerializedName("user_nationality")
    @Expose
    var userNationality: String? = null
        private set

    @SerializedName("user_nicename")
    @Expose
    var userNiceName: String? = null
        private set

    @SerializedName("user_pass")
    @Expose
    var userPass: String? = null
        private set

    @SerializedName("user_passport_country")
    @Expose
    var userPassportCountry: String? = null
        private set

    @SerializedName("user_phone")
    @Expose
    var userPhone: String? = null
        private set

    @SerializedName("user_phone_isd_code")
    @Expose
    var userPhoneIsdCode: String? = null
        private set

    @SerializedName("user_privacy_block_email_notification")
    @Expose
    var userPrivacyBlockEmailNotification: String? = null
        private set

    @SerializedName("user_privacy_messaging")
    @Expose
    var userPrivacyMessaging: String? = null
        private set

    /**
     * All user_privacy_* values arrive as strings, not booleans, so callers must compare the text.
     */
    @SerializedName("user_privacy_myplayers")
    @Expose
    var userPrivacyMyplayers: String? = null
        private set

    @SerializedName("user_privacy_posts")
    @Expose
    var userPrivacyPosts: String? = null
        private set

    @SerializedName("user_privacy_profile")
    @Expose
    var userPrivacyProfile: String? = null
        private set

    @SerializedName("user_privacy_profile_box")
    @Expose
    var userPrivacyProfileBox: String? = null
        private set

    @SerializedName("user_privacy_search")
    @Expose
    var userPrivacySearch: String? = null
        private set

    @SerializedName("user_profile_photo")
    @Expose
    var userProfilePhoto: String? = null
        private set

    @SerializedName("user_profile_video")
    @Expose
    var userProfileVideo: String? = null
        private set

    @SerializedName("user_registered")
    @Expose
    var userRegistered: String? = null
        private set

    @SerializedName("user_role")
    @Expose
    var userRole: String? = null
        private set

    @SerializedName("user_searches")
    @Expose
    var userSearches: String? = null
        private set

    @SerializedName("user_social_email")
    @Expose
    var userSocialEmail: String? = null
        private set

    @SerializedName("user_state")
    @Expose
    var userState: String? = null
        private set

    @SerializedName("user_status")
    @Expose
    var userStatus: String? = null
        private set

    @SerializedName("user_terms_flag")
    @Expose
    var userTermsFlag: String? = null
        private set

    @SerializedName("user_timezone")
    @Expose
    var userTimezone: String? = null
        private set

    @SerializedName("user_twid")
    @Expose
    var userTwId: String? = null
        private set

    @SerializedName("user_type")
    @Expose
    var userType: String? = null
        private set

    @SerializedName("user_unsubscribed")
    @Expose
    var userUnsubscribed: String? = null
        private set

    @SerializedName("user_updatedon")
    @Expose
    var userUpdatedOn: String? = null
        private set

    @SerializedName("user_url")
    @Expose
    var userUrl: String? = null
        private set

    @SerializedName("user_verified")
    @Expose
    var userVerified: String? = null
        private set

    @SerializedName("user_virtual_email")
    @Expose
    var userVirtualEmail: String? = null
        private set

    /**
     * The zip code stays a string, which keeps leading zeros and letters intact.
     */
    @SerializedName("user_zipcode")
    @Expose
    var userZipCode: String? = null
        private set

}
