/*
 * Drives a sign-up and login screen. It holds the entered email, phone, password and country code,
 * validates them through text watchers and editor actions, and sends Volley requests through
 * NetworkCallRepository with a payload built for each VolleyServiceType. Responses return through
 * the OnServiceResult callbacks getApiResponse and onError, which hand each one to a parser for
 * its service type; the parsers write to SharedprefStorage and GlobalApplication and report
 * outcomes to the screen through the MutableLiveData fields. A successful login leads to a profile
 * read (LoginRegisterFlow), which chooses the registration flow, the GDPR or home screen, or a
 * forced password change, and also re-registers the push token. The screen must call setContext
 * and then initSharedPrefStorage before any request or validation, because most methods depend on
 * both.
 */
package com.talveRen.talveRen.viewModels

import android.app.Activity
import android.app.Application
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.android.volley.NoConnectionError
import com.android.volley.VolleyError
import com.talveRen.talveRen.Model.CountryMetadata
import com.talveRen.talveRen.R
import com.talveRen.talveRen.dataset.LoginResponse
import com.talveRen.talveRen.handler.FlurryEventHandler.FlurryEventHandler
import com.talveRen.talveRen.repositories.NetworkCallRepository
import com.talveRen.talveRen.utilities.Constant
import com.talveRen.talveRen.utilities.GlobalApplication
import com.talveRen.talveRen.utilities.SharedprefStorage
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.gson.GsonBuilder

import java.io.IOException
import java.util.Locale

import networkCall.OnServiceResult
import networkCall.VolleyServiceType

import org.json.JSONException
import org.json.JSONObject

import pro.pojo.ChatBotMetaData
import pro.pojo.LoggedUserDetailsMetaData

import sellaRen.ProGlobalMethod

/**
 * Implements OnServiceResult and passes itself as the callback of every request, so all response
 * handling runs through getApiResponse and onError below.
 */
class SignUpEmailViewModel(application: Application) : AndroidViewModel(application), OnServiceResult {
    /**
     * One repository instance serves every service type; only the payload from
     * createPayloadForService and the VolleyServiceType change between calls.
     */
    private val signUpEmailRepository = NetworkCallRepository() // handle all remote calls

    /**
     * Stays uninitialised until initSharedPrefStorage runs. Any parser or payload branch that
     * reads it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPrefStorage: SharedprefStorage // To connect with shared preferences
    /**
     * Stays null until setContext is called. Until then the progress dialog helpers, the animation
     * loaders, the Geocoder and the repository all receive null.
     */
    private var context: Context? = null // used to access context of application

    // 0 for sign up by phone, 1 for sign up by email
    var signUpForPhoneEmail = 0
    /**
     * Set to true in onClick before the bounce animation, so repeated taps during a request are
     * ignored. It is reset only in onError and in the two sign-up parsers when status is 1.
     */
    var isUserClicked = false // prevents repeated requests while one is running
    /**
     * Read in onClick after the bounce animation ends: false sends SignUpViaPhone or
     * SignUpViaEmail according to signUpForPhoneEmail, and true calls callLoginService. Nothing in
     * this class assigns it, so the screen has to set it.
     */
    var isUserValidatesEmailPhone = false // when true a click logs in, otherwise it signs up
    /**
     * Assigned by handleStatusZeroForSignUp just before it posts the message, so an observer of
     * signUpOnErrorLiveData can read it when the message arrives.
     */
    var showContactSupportAlert = false // whether the error message should offer contacting support
    /**
     * Holds registration_steps from the profile read response. JSONObject.optString makes it an
     * empty string when the key is missing.
     */
    var registrationSteps: String? = null // used to know registration steps data

    /**
     * Posted only when a sign-up response has status 1. It carries FromEmailOrOther, Request, the
     * OTP access token, and the email or the digits-only phone with its country code.
     */
    val signUpOnSuccessLiveData: MutableLiveData<Intent> by lazy {   //handle sign up live data Intent
        MutableLiveData<Intent>()
    }
    val signUpOnErrorLiveData: MutableLiveData<String> by lazy {    // error message of a failed sign up or login
        MutableLiveData<String>()
    }
    /**
     * Receives only STATE_EXPANDED and STATE_HIDDEN, because getBottomSheetCallback drops every
     * other state.
     */
    val bottomSheetStateLiveData: MutableLiveData<Int> by lazy {  // bottom sheet expanded or hidden state
        MutableLiveData<Int>()
    }
    /**
     * Shared by both modes: the email watcher, the phone formatting watcher and the reverse
     * password animation all post here, each with the result of its own validation.
     */
    val emailValidationLiveData: MutableLiveData<Boolean> by lazy {  // validity of the entered email or phone
        MutableLiveData<Boolean>()
    }
    /**
     * Flag drawable id found by getLocation. getIdentifier gives 0 when no drawable matches, and
     * null is posted when the context has no resources.
     */
    val countryImageResIdLiveData: MutableLiveData<Int> by lazy{
        MutableLiveData<Int>()
    }
    /**
     * Dialing code with a leading plus, so a dialingCode of 44 is posted as "+44".
     */
    val countryCodeLiveData: MutableLiveData<String> by lazy{
        MutableLiveData<String>()
    }
    /**
     * The pair built by startPasswordAnimation: index 0 has a 200 ms start offset and index 1 has
     * none, and each runs for 300 ms.
     */
    val passwordAnimListLiveData: MutableLiveData<List<Animation>> by lazy {
        MutableLiveData<List<Animation>>()
    }
    /**
     * Posts 3 as soon as the list is published, 2 when the first animation starts, and then 0 and
     * 1 when the second animation starts and ends.
     */
    val passwordAnimStateLiveData: MutableLiveData<Int> by lazy {  //returns password animation state
        MutableLiveData<Int>()
    }
    /**
     * The pair built by startPasswordReverseAnimation, in the same index order as the forward
     * list.
     */
    val passwordReverseAnimListLiveData: MutableLiveData<List<Animation>> by lazy {
        MutableLiveData<List<Animation>>()
    }
    /**
     * Posts 3 right after the list is published, 0 and 1 when the first animation starts and ends,
     * and 2 when the second one ends.
     */
    val passwordReverseAnimStateLiveData: MutableLiveData<Int> by lazy {   //returns password reverse animation state
        MutableLiveData<Int>()
    }
    /**
     * True when the trimmed password has at least one character.
     */
    val passwordValidationLiveData: MutableLiveData<Boolean> by lazy {  // validity of the entered password
        MutableLiveData<Boolean>()
    }
    val openGDPRActivityLiveData: MutableLiveData<Intent> by lazy {   // This will open GDPR activity
        MutableLiveData<Intent>()
    }
    val openHomeScreenLiveData: MutableLiveData<Intent> by lazy {   // This will open home screen activity
        MutableLiveData<Intent>()
    }
    val forcePasswordValueLiveData: MutableLiveData<Intent> by lazy {    // This will open force password
        MutableLiveData<Intent>()
    }
    /**
     * Two strings: the login name (the email or the trimmed phone) followed by the password.
     */
    val setEditTextValueLiveData: MutableLiveData<List<String>> by lazy {    // values to put into the edit texts
        MutableLiveData<List<String>>()
    }
    /**
     * Seven entries in this order: user type id, first name, last name, date of birth, gender,
     * sign-up source and "NATIVE".
     */
    val registrationFlowLiveData: MutableLiveData<List<String>> by lazy {    // registration step
        MutableLiveData<List<String>>()
    }
    /**
     * Receives only the values 1 and 3 from a failed login; every other userStatus goes to
     * signUpOnErrorLiveData instead.
     */
    val userStatusLiveData: MutableLiveData<Int> by lazy {    // user status returned by a failed login
        MutableLiveData<Int>()
    }
    val phoneEditTextTestLiveData: MutableLiveData<String> by lazy {   // This will set phone edit text string value
        MutableLiveData<String>()
    }
    /**
     * True only for a NoConnectionError; any other Volley error posts false so the snackbar can be
     * hidden.
     */
    val showNetworkSnackBarLiveData: MutableLiveData<Boolean> by lazy { // whether to show the no connection snackbar
        MutableLiveData<Boolean>()
    }

    /**
     * Passed unchanged to ProGlobalMethod.scheduleNetworkJob on every network error.
     */
    private var scheduler: JobScheduler? = null  //manage scheduler which is used to complete job after sometime
    /**
     * Token sent by PushNotificationDelete. It is taken from the stored DEVICE_TOKEN before a
     * token refresh or in clickedOnRegistrationFlowPopUp. Null means there is no old token to
     * delete, and the payload then sends an empty string.
     */
    private var previousDeviceToken: String? = null
    // Whether the user has to change the password
    private var forcePasswordValue: Boolean? = null
    // Handle logged in user access token
    var accessToken: String? = null
    // Handle logged in user user id
    var userId: String? = null
    // Handle logged in user email
    var userEmail: String? = null
    // Handle logged in user mobile
    var userMobileNumber: String? = null
    // Application name with application version name
    var applicationVersionName: String? = null
    // Installed application version name
    private var currentApplicationVersion: String? = null
    // Update type sent by the server
    private var appVersionType: String? = null
    // Hold version new features
    private var appNewUpdateContent: String? = null
    // Dialing code used for the phone number
    var countryCode: String? = null
    // Handle email from edit text
    var email: String = ""
    // Handle phone from edit text
    var phone: String = ""
    // Handle password from edit text
    var password: String = ""

    /**
     * Reads the installed versionName once. A versionName of 2.1.0 gives an applicationVersionName
     * ending in /2.1.0/android. On NameNotFoundException both fields stay null, and
     * parseJsonLoginData then skips its critical update check.
     */
    init {
        // The cast assumes the Application is a GlobalApplication; any other Application type
        // throws ClassCastException.
        val packageManager = (application as GlobalApplication).packageManager

        try {
            currentApplicationVersion = packageManager.getPackageInfo((application as GlobalApplication).packageName, 0).versionName
            applicationVersionName = "TalveRen/$currentApplicationVersion/android"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

    }

    /**
     * Must run before initSharedPrefStorage and before any request, since both read this context.
     */
    fun setContext(context: Context) {
        this.context = context
    }

    /**
     * Uses the context set by setContext, so call it after that method.
     */
    fun initSharedPrefStorage() {
        sharedPrefStorage = SharedprefStorage.getInstance(context)
    }

    /**
     * Returns a callback for the screen to attach to its BottomSheetBehavior; sliding progress is
     * ignored.
     */
    fun getBottomSheetCallback(): BottomSheetBehavior.BottomSheetCallback {
        return object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Collapsed, dragging, settling and the other states are filtered out, so
                // observers only ever see the two settled states.
                if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetStateLiveData.value = newState
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }
    }

    /**
     * Builds the payload synchronously and then starts the request. The result arrives later in
     * getApiResponse or onError, tagged with the same serviceType.
     */
    fun callApiService(serviceType: VolleyServiceType) {
        signUpEmailRepository.initNetworkCall(context, createPayloadForService(serviceType), serviceType, this)

    }

    /**
     * Builds the form fields for one request type. Types without a branch get an empty map and are
     * still sent.
     */
    private fun createPayloadForService(serviceType: VolleyServiceType): Map<String, String> {
        val payload = HashMap<String, String>()
        when (serviceType) {
            VolleyServiceType.SignUpViaEmail -> {
                payload["request"] = "register"
                payload["request_type"] = "verify_email"
                payload["user_fbid"] = ""
                payload["user_twid"] = ""
                payload["userType"] = ""
                payload["gc_plateform"] = "android"
                // In these payloads signup_by is "1" in the email branch and "2" in the phone
                // branch.
                payload["signup_by"] = "1"
                // trim with it <= ' ' strips leading and trailing spaces and control characters,
                // like Java's String.trim.
                payload["user_email"] = email.trim { it <= ' ' }
                // Passes 0 here and 1 in the phone branch, which is the reverse of how
                // signUpForPhoneEmail codes the two modes.
                FlurryEventHandler.trackSignupMedium(0)
            }
            VolleyServiceType.SignUpViaPhone -> {
                payload["request"] = "register"
                payload["request_type"] = "verify_email"
                payload["user_fbid"] = ""
                payload["user_twid"] = ""
                payload["userType"] = ""
                payload["gc_plateform"] = "android"
                // A countryCode of " +44 " becomes "44"; a null code falls back to "1".
                val countryID = if (countryCode != null) countryCode!!.trim { it <= ' ' }.replace("+", "") else "1"
                // The initializer still reads the phone property, because the local val is not in
                // scope inside its own initializer. \p{P} strips Unicode punctuation and then
                // spaces are removed, so "(123) 456-7890" becomes "123 4567890" and then
                // "1234567890".
                val phone = Regex("\\p{P}").replace(phone.trim { it <= ' ' }, "").replace(" ", "")
                payload["signup_by"] = "2"
                payload["signup_mobile"] = phone
                payload["signup_countryCode"] = countryID
                FlurryEventHandler.trackSignupMedium(1)
            }
            VolleyServiceType.LoginService -> {
                var email = ""
                // Phone mode (0) logs in with the phone digits alone, without the country code;
                // any other mode uses the trimmed email as user_name.
                if (signUpForPhoneEmail == 0) {
                    email = Regex("\\p{P}").replace(phone.trim { it <= ' ' }, "")
                            .replace(" ", "")
                } else {
                    email = this.email.trim { it <= ' ' }
                }
                payload["request"] = "login"
                payload["action"] = "gclogin"
                payload["user_name"] = email
                // The password is trimmed as well, so leading or trailing spaces are never sent.
                payload["user_password"] = password.trim { it <= ' ' }
                FlurryEventHandler.trackLoginPlatform("Android")
            }
            VolleyServiceType.LoginRegisterFlow -> {
                // Reads the id and token that parseJsonLoginData saved just before it started this
                // request.
                val userId = sharedPrefStorage.loadPreferences(Constant.DEFAULTUSER_ID)
                val accessToken = sharedPrefStorage.loadPreferences(Constant.ACCESS_TOKEN)
                payload["request"] = "profile_read"
                payload["request_type"] = "box_view"
                payload["user_id"] = userId
                payload["access_token"] = accessToken
            }
            VolleyServiceType.PushNotificationDelete -> {
                payload["request"] = "pushNotification"
                payload["action"] = "delete"
                // Unlike the register branch, delete takes the user id and token from
                // ProGlobalMethod rather than from shared preferences.
                val userId = ProGlobalMethod.getUserID()
                payload["user_id"] = userId
                val accessToken = ProGlobalMethod.getUserAccessToken()
                payload["access_token"] = accessToken
                payload["token_type"] = "3"
                // When there is no previous token, an empty string is sent.
                payload["token"] = previousDeviceToken ?: ""
            }
            VolleyServiceType.PushNotificationRegister -> {
                payload["request"] = "pushNotification"
                payload["action"] = "create"
                val userId = sharedPrefStorage.loadPreferences(Constant.DEFAULTUSER_ID)
                payload["user_id"] = userId
                val accessToken = sharedPrefStorage.loadPreferences(Constant.ACCESS_TOKEN)
                payload["access_token"] = accessToken
                payload["token_type"] = "3"
                // This is the token that registerAndDeleteDeviceToken saves to DEVICE_TOKEN just
                // before it requests this service.
                val deviceToken = sharedPrefStorage.loadPreferences(Constant.DEVICE_TOKEN)
                payload["token"] = deviceToken
            }
            else -> {
            }
        }
        return payload
    }


    /**
     * Drops the response without any action when the body or the type is null. Otherwise the
     * trimmed body goes to the parser for its type, and types without a parser are ignored.
     */
    override fun getApiResponse(result: String?, type: VolleyServiceType?) {
        if (result != null && type != null) {
            when (type) {
                VolleyServiceType.SignUpViaEmail -> parseJsonSignUpViaEmailData(result.trim { it <= ' ' })
                VolleyServiceType.SignUpViaPhone -> parseJsonSignUpViaPhoneData(result.trim { it <= ' ' })
                VolleyServiceType.LoginService -> parseJsonLoginData(result.trim { it <= ' ' })
                VolleyServiceType.LoginRegisterFlow -> parseJsonLoginRegisterFlowData(result.trim { it <= ' ' })
                VolleyServiceType.PushNotificationDelete -> parseJsonPushNotificationDeleteData(result.trim { it <= ' ' })
                VolleyServiceType.PushNotificationRegister -> parseJsonPushNotificationRegisterData(result.trim { it <= ' ' })
                else -> {
                }
            }
        }
    }

    /**
     * Clears the click lock and the progress dialog so the user can try again after any network
     * failure.
     */
    override fun onError(error: VolleyError) {
        isUserClicked = false
        GlobalApplication.hideProgressDialog(context)
        // Hands the Volley error, together with the scheduler field and the context, to
        // ProGlobalMethod.scheduleNetworkJob.
        ProGlobalMethod.scheduleNetworkJob(scheduler, context, error)
        showNetworkSnackBarLiveData.value = error is NoConnectionError
    }

    /**
     * Hides the progress dialog before parsing, so it is dismissed even when the body is not valid
     * JSON and the JSONException is only printed.
     */
    private fun parseJsonSignUpViaEmailData(response: String) {
        try {
            GlobalApplication.hideProgressDialog(context)
            val jsonObject = JSONObject(response)
            // optString turns a numeric status 1 into "1", so a status sent as a number and one
            // sent as a string both match.
            if (jsonObject.optString("status").equals("1", ignoreCase = true)) {
                isUserClicked = false
                // access_otp is passed to the next screen as OTP_ACCESS_TOKEN; it is empty when
                // the key is absent.
                val accessToken = jsonObject.optString("access_otp")
                sharedPrefStorage.savePreferences(Constant.USER_EMAIL, email.trim { it <= ' ' })
                sharedPrefStorage.savePreferences(Constant.MOBILE_OR_EMAIL, Constant.LOGINTHROUGH_MOBILE_OR_EMAIL)
                sharedPrefStorage.savePreferences(Constant.LOGINTHROUGHNATIVE, "NATIVE")
                sharedPrefStorage.savePreferences(Constant.WHICHSOURCEFROMSIGNUP, "NATIVE")
                sharedPrefStorage.savePreferences(Constant.NATIVEOROTHERFROMSIGNUP, Constant.LOGINTHROUGH_MOBILE_OR_EMAIL)
                // Clears the stored chat bot data when a new account is signed up.
                ChatBotMetaData.deleteAllChatBotMetaData()
                val intent = Intent()
                intent.putExtra("FromEmailOrOther", "Email")
                // Starts an asynchronous token fetch. The intent below is posted without waiting
                // for it, and the push requests are sent later from the fetch's listener.
                registerAndDeleteDeviceToken()
                intent.putExtra("userEmail", email.trim { it <= ' ' })
                intent.putExtra("Request", "Email")
                intent.putExtra(Constant.OTP_ACCESS_TOKEN, accessToken)
                signUpOnSuccessLiveData.value = intent
            } else {
                handleStatusZeroForSignUp(jsonObject)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Handles every response whose status is not "1". contactSupport equal to 1 sets
     * showContactSupportAlert to true, and any other value or a missing key sets it to false. The
     * message is always posted, as an empty string when absent.
     */
    private fun handleStatusZeroForSignUp(jsonObject: JSONObject) {
        val message = jsonObject.optString("message")
        if (jsonObject.has("contactSupport"))
            if (jsonObject.optInt("contactSupport") == 1) {
                showContactSupportAlert = true
                signUpOnErrorLiveData.value = message
            } else {
                showContactSupportAlert = false
                signUpOnErrorLiveData.value = message
            }
        else {
            showContactSupportAlert = false
            signUpOnErrorLiveData.value = message
        }
    }

    /**
     * Like the email parser, it hides the progress dialog first so it is dismissed whatever the
     * response contains.
     */
    private fun parseJsonSignUpViaPhoneData(response: String) {
        try {
            GlobalApplication.hideProgressDialog(context)
            val jsonObject = JSONObject(response.trim { it <= ' ' })
            val statusString = jsonObject.optString("status")
            val message = jsonObject.optString("message")
            if (statusString.equals("1", ignoreCase = true)) {
                isUserClicked = false
                val accessToken = jsonObject.optString("access_otp")
                val otpCode = jsonObject.optString("otp_code")
                // Saves the server message, the OTP token and the OTP code so that later screens
                // can read them from preferences.
                sharedPrefStorage.savePreferences(Constant.USER_MOBILEMESSAGE, message)
                sharedPrefStorage.savePreferences(Constant.OTP_ACCESS_TOKEN, accessToken)
                sharedPrefStorage.savePreferences(Constant.OTP_CODE, otpCode)
                val phone = phone.trim { it <= ' ' }
                // countryID keeps the plus and countryIDWithOutPlus drops it. "+44" is saved as
                // USER_COUNTRYCODE "+44" and as USER_LOGINCOUNTRYCODE "44", and the intent carries
                // "44".
                val countryID = if (countryCode != null) countryCode!!.trim { it <= ' ' } else "1"
                val countryIDWithOutPlus = countryID.replace("+", "")
                // "(123) 456-7890" becomes "123 4567890" and then "1234567890", which is saved as
                // USERLOGINMOBILE and sent in the intent; USER_MOBILE keeps the formatted text.
                // \s+ also removes tabs and other whitespace.
                val punctuationPhone = Regex("\\p{P}").replace(phone, "")
                val finalPhone = Regex("\\s+").replace(punctuationPhone, "")
                sharedPrefStorage.savePreferences(Constant.USERLOGINMOBILE, finalPhone)
                sharedPrefStorage.savePreferences(Constant.USER_MOBILE, phone)
                sharedPrefStorage.savePreferences(Constant.USER_COUNTRYCODE, countryID)
                sharedPrefStorage.savePreferences(Constant.USER_LOGINCOUNTRYCODE, countryIDWithOutPlus)
                // Clears any email stored by an earlier email sign-up, since this account is phone
                // based.
                sharedPrefStorage.savePreferences(Constant.USER_EMAIL, "")
                sharedPrefStorage.savePreferences(Constant.MOBILE_OR_EMAIL, "MOBILE")
                sharedPrefStorage.savePreferences(Constant.LOGINTHROUGHNATIVE, "NATIVE")
                sharedPrefStorage.savePreferences(Constant.WHICHSOURCEFROMSIGNUP, "NATIVE")
                sharedPrefStorage.savePreferences(Constant.NATIVEOROTHERFROMSIGNUP, "MOBILE")
                ChatBotMetaData.deleteAllChatBotMetaData()
                registerAndDeleteDeviceToken()
                val intent = Intent()
                intent.putExtra("FromEmailOrOther", "Mobile")
                intent.putExtra("Request", "Mobile")
                intent.putExtra(Constant.USER_MOBILE, finalPhone)
                intent.putExtra(Constant.OTP_ACCESS_TOKEN, accessToken)
                intent.putExtra(Constant.USER_COUNTRYCODE, countryIDWithOutPlus)
                signUpOnSuccessLiveData.value = intent
            } else {
                handleStatusZeroForSignUp(jsonObject)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Parses the login response. Status "1" saves the session and continues with a profile read or
     * a critical update popup; any other status reports the user status or an error message.
     */
    private fun parseJsonLoginData(response: String) {
        try {
            val statusString: String
            val response = response.trim { it <= ' ' }
            val jsonObject = JSONObject(response)

            val gson = GsonBuilder().create()
            statusString = jsonObject.optString("status")
            if (statusString.equals("1", ignoreCase = true)) {
                // Gson maps the whole response onto LoginResponse. This runs only for status "1",
                // so a failed login is never mapped.
                val loginResponse = gson.fromJson(jsonObject.toString(), LoginResponse::class.java)
                ChatBotMetaData.deleteAllChatBotMetaData()
                // Kept in the fields and saved to preferences, where the LoginRegisterFlow payload
                // reads them back.
                accessToken = loginResponse.accessToken
                userId = loginResponse.userId

                sharedPrefStorage.savePreferences(Constant.ACCESS_TOKEN, accessToken)
                sharedPrefStorage.savePreferences(Constant.DEFAULTUSER_ID, userId)

                var userNickName: String? = null
                var userFirstName: String? = null
                var userLastName: String? = null
                var userType: String? = null
                var userTermsFlag: String? = null
                var userMarketingFlag: String? = null
                val termsContent: String? = null

                val dataKey = loginResponse.data

                // forcePasswordValue is assigned only here. When data is missing it keeps its
                // earlier value, and parseJsonLoginRegisterFlowData later branches on it.
                if (dataKey != null) {
                    userNickName = dataKey.userNiceName
                    userFirstName = dataKey.userFName
                    userLastName = dataKey.userLName
                    userType = dataKey.userType
                    forcePasswordValue = dataKey.forceToChangePassword
                    userTermsFlag = dataKey.userTermsFlag
                    userMarketingFlag = dataKey.userMarketingFlag
                }
                sharedPrefStorage.savePreferences(Constant.DEFAULTUSER_NICKNAME, userNickName)
                sharedPrefStorage.savePreferences(Constant.USER_NAME, userFirstName + " " + userLastName)
                sharedPrefStorage.savePreferences(Constant.DefaultUserType, userType)

                // Deletes the old logged-in records before saving the new one, so only this user's
                // record is left.
                LoggedUserDetailsMetaData.deleteLoggedInUserRecords()
                ProGlobalMethod.saveLoggedInUserDetails(userId, accessToken, userNickName,
                        userFirstName + " " + userLastName, userType, "",
                        userTermsFlag, userMarketingFlag, "",
                        "", "", termsContent,
                        0)

                // Email mode stores the constant LOGINTHROUGH_MOBILE_OR_EMAIL as its own value
                // together with "Email". Phone mode stores "MOBILE" and also the mobile number
                // from the response data.
                if (signUpForPhoneEmail == 1) {
                    sharedPrefStorage.savePreferences(Constant.LOGINTHROUGH_MOBILE_OR_EMAIL, Constant.LOGINTHROUGH_MOBILE_OR_EMAIL)
                    sharedPrefStorage.savePreferences(Constant.MOBILE_OR_EMAIL, "Email")
                } else {
                    sharedPrefStorage.savePreferences(Constant.LOGINTHROUGH_MOBILE_OR_EMAIL, "MOBILE")
                    sharedPrefStorage.savePreferences(Constant.MOBILE_OR_EMAIL, "MOBILE")
                    sharedPrefStorage.savePreferences(Constant.USERLOGINMOBILE, loginResponse.data?.userMobile)
                }

                // Marks the session in GlobalApplication and copies it to loginPreferences. apply
                // writes in the background, so the values may reach disk after the next request
                // has started.
                val globalApplication = getApplication<GlobalApplication>()
                globalApplication.isalreadylogged = true
                globalApplication.IsRememberMe = true
                globalApplication.UserID = userId
                globalApplication.UserEmail = dataKey?.userEmail ?: ""
                globalApplication.UserPassword = password.trim { it <= ' ' }
                globalApplication.AccessToken = accessToken
                sharedPrefStorage.savePreferences("ISREMEMBERME", globalApplication.IsRememberMe)
                val loggedPreferencesEditor = globalApplication.loginPreferences?.edit()
                loggedPreferencesEditor?.putString("LOGINID", globalApplication.UserID)
                loggedPreferencesEditor?.putString("LOGINEmail", globalApplication.UserEmail)
                loggedPreferencesEditor?.putString("PASSOWORD", globalApplication.UserPassword)
                loggedPreferencesEditor?.putString("AccessToken", globalApplication.AccessToken)
                loggedPreferencesEditor?.apply()

                // Without versionUpdate the profile read starts at once. With it, only a critical
                // type for which compareVersionNames(new, current) is positive shows the update
                // popup and returns; the profile read is then never sent.
                val versionUpdate = jsonObject.optJSONObject("versionUpdate")
                if (versionUpdate == null) {
                   callApiService(VolleyServiceType.LoginRegisterFlow)
                } else {
                    var currentVersion: String? = null
                    // If the init block could not read the installed version, currentVersion stays
                    // null and the critical popup is never shown from here.
                    if (currentApplicationVersion != null) {
                        currentVersion = currentApplicationVersion
                    }
                    appVersionType = versionUpdate.optString("type")
                    appNewUpdateContent = versionUpdate.optString("whats_new")
                    val version = versionUpdate.optString("version")
                    val newVersion = version

                    if (appVersionType.equals("critical", ignoreCase = true)) {
                        if (currentVersion != null && ProGlobalMethod.compareVersionNames(newVersion, currentVersion) > 0) {
                            getApplication<GlobalApplication>().criticalVersionUpdatePopup(context, appNewUpdateContent, appVersionType)
                            return
                        }
                    }
                    callApiService(VolleyServiceType.LoginRegisterFlow)
                }
            } else {
                // optInt gives 0 when userStatus is missing, and 0 goes to the error message path.
                // Only 1 and 3 are posted to userStatusLiveData.
                val userStatusInt = jsonObject.optInt("userStatus")
                when (userStatusInt) {
                    1, 3 -> userStatusLiveData.value = jsonObject.optInt("userStatus")
                    else -> handleStatusZeroForSignUp(jsonObject)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Parses the profile read that follows a login. getString throws JSONException when status is
     * missing; that exception is caught at the end of the method, and nothing is posted.
     */
    private fun parseJsonLoginRegisterFlowData(response: String?) {
        try {
            val response = response!!.trim { it <= ' ' }
            val jsonObject = JSONObject(response)
            val statusString = jsonObject.getString("status")
            if (statusString.equals(statusString, ignoreCase = true)) {
                var serverVersion = ""
                val versionUpdate = jsonObject.optJSONObject("versionUpdate")
                // The installed version is read through ProGlobalMethod here, not from the field
                // that the init block filled.
                val currentApplicationVersion = ProGlobalMethod.currentApplicationVersionName(context)
                if (versionUpdate != null) {
                    appVersionType = versionUpdate.optString("type")
                    val serverVersionCut = versionUpdate.optString("version")
                    serverVersion = serverVersionCut
                    appNewUpdateContent = versionUpdate.optString("whats_new")
                }
                // appVersionType is a field, so a type saved by parseJsonLoginData is still
                // checked here when this response has no versionUpdate, and serverVersion is then
                // an empty string.
                if (appVersionType != null && appVersionType!!.equals("critical", ignoreCase = true)) {
                    if (ProGlobalMethod.compareVersionNames(serverVersion, currentApplicationVersion!!) > 0) {
                        getApplication<GlobalApplication>().criticalVersionUpdatePopup(context, appNewUpdateContent, appVersionType)
                        return
                    }
                }
                // Every step below needs data.profile. A missing data, profile or
                // registration_flow_data object ends the parse, and nothing is posted.
                val dataObj = jsonObject.optJSONObject("data")
                if (dataObj != null) {
                    val profileObj = dataObj.optJSONObject("profile")
                    if (profileObj != null) {
                        val userImage = profileObj.optString("avatar")
                        userEmail = profileObj.optString("user_email")
                        sharedPrefStorage.savePreferences(Constant.USER_EMAIL, userEmail)
                        val userFirstName = profileObj.optString("user_fname")
                        val userLastName = profileObj.optString("user_lname")
                        val userDateOfBirth = profileObj.optString("user_dob")
                        val userGender = profileObj.optString("user_gender")
                        userMobileNumber = profileObj.optString("user_mobile")
                        val userCountryCode = profileObj.optString("user_mobile_isd")
                        val userFacebookId = profileObj.optString("user_fbid")
                        val userTwitterId = profileObj.optString("user_twid")
                        val userNicename = profileObj.optString("user_nicename")
                        sharedPrefStorage.savePreferences(Constant.LOGIN_USER_AVATAR, userImage)
                        sharedPrefStorage.savePreferences(Constant.USER_EMAIL, userEmail)
                        sharedPrefStorage.savePreferences(Constant.USER_MOBILE, userMobileNumber)
                        sharedPrefStorage.savePreferences(Constant.USER_LOGINCOUNTRYCODE, userCountryCode)
                        sharedPrefStorage.savePreferences(Constant.FACEBOOK_USER_ID, userFacebookId)
                        sharedPrefStorage.savePreferences(Constant.TWITTER_USER_ID, userTwitterId)
                        sharedPrefStorage.savePreferences(Constant.DEFAULTUSER_NICKNAME, userNicename)
                        var userType = ""
                        // userType comes from the nested object userType.userTypeId. It stays an
                        // empty string when the key is absent or is not an object.
                        if (profileObj.has("userType")) {
                            val userTypetext = profileObj.optJSONObject("userType")
                            userType = userTypetext?.optString("userTypeId") ?: ""
                        }
                        val registrationFlowDataObj = dataObj.optJSONObject("registration_flow_data")
                        if (registrationFlowDataObj != null) {

                            // optBoolean gives false when registration_flow is missing, so those
                            // users go to the forcePasswordValue branches.
                            registrationSteps = registrationFlowDataObj.optString("registration_steps")
                            val flow_Data = registrationFlowDataObj.optBoolean("registration_flow")
                            // When the registration flow is on, its seven-item list is posted and
                            // forcePasswordValue is not consulted.
                            if (flow_Data) {
                                val whichSourceFromSignUp = if (signUpForPhoneEmail == 1) Constant.LOGINTHROUGH_MOBILE_OR_EMAIL else "MOBILE"
                                sharedPrefStorage.savePreferences(Constant.LOGINTHROUGHNATIVE, "NATIVE")
                                try {
                                    val registrationDetailsList = ArrayList<String>()
                                    registrationDetailsList.add(userType)
                                    registrationDetailsList.add(userFirstName)
                                    registrationDetailsList.add(userLastName)
                                    registrationDetailsList.add(userDateOfBirth)
                                    registrationDetailsList.add(userGender)
                                    registrationDetailsList.add(whichSourceFromSignUp)
                                    registrationDetailsList.add("NATIVE")
                                    registrationFlowLiveData.value = registrationDetailsList
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else if (forcePasswordValue != null) {
                                if (!forcePasswordValue!!) {
                                    // Refills the login fields: in email mode with
                                    // GlobalApplication.UserEmail, set from data.userEmail during
                                    // login, and otherwise with the trimmed phone text.
                                    val email = if (signUpForPhoneEmail == 1) getApplication<GlobalApplication>().UserEmail else phone.trim { it <= ' ' }
                                    val setEditValue = listOf(email, getApplication<GlobalApplication>().UserPassword)
                                    setEditTextValueLiveData.value = setEditValue
                                    // Loaded before registerAndDeleteDeviceToken runs, so the old
                                    // server token is deleted only if the current Firebase token
                                    // differs from the stored one.
                                    previousDeviceToken = sharedPrefStorage.loadPreferences(Constant.DEVICE_TOKEN)
                                    registerAndDeleteDeviceToken()
                                    // APP_TUTORIALS records whether this login was started from
                                    // the settings screen, based on the FROM_SETTINGSCREEN
                                    // preference.
                                    if (sharedPrefStorage.loadPreferences(Constant.FROM_SETTINGSCREEN).equals("fromsetting", ignoreCase = true)) {
                                        sharedPrefStorage.savePreferences(Constant.APP_TUTORIALS, "throughloginsecondtimeprocess")
                                    } else {
                                        sharedPrefStorage.savePreferences(Constant.APP_TUTORIALS, "throughloginprocess")
                                    }
                                    // A GDPR value of "2" opens the GDPR screen; any other value
                                    // clears the first-time flag and opens the home screen.
                                    if (ProGlobalMethod.getUserTermsGDPRValue().equals("2", ignoreCase = true)) {
                                        val intent = Intent()
                                        intent.putExtra("FROMLOGIN", "login")
                                        openGDPRActivityLiveData.value = intent
                                    } else {
                                        // Sets isUserFirstTimeFromSignUp to 0 on the current
                                        // user's record, if one exists, before the home screen
                                        // opens.
                                        val LoggedInUserRecords = LoggedUserDetailsMetaData.getAllLoggedInUserData(ProGlobalMethod.getUserID())
                                        if (LoggedInUserRecords != null) {
                                            LoggedInUserRecords.isUserFirstTimeFromSignUp = 0
                                            LoggedInUserRecords.save()
                                        }
                                        val intent1 = Intent()
                                        intent1.putExtra("FROMLOGIN", "login")
                                        openHomeScreenLiveData.value = intent1
                                    }
                                    // Saved after either navigation event has been posted.
                                    sharedPrefStorage.savePreferences(Constant.ISALREADY_LOGIN, "true")
                                } else if (forcePasswordValue!!) {
                                    registerAndDeleteDeviceToken()
                                    val intentForcePassword = Intent()
                                    forcePasswordValueLiveData.value = intentForcePassword
                                } else {
                                    val setEditValue = listOf("", "")
                                    setEditTextValueLiveData.value = setEditValue
                                }
                            }
                        }

                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Fetches the Firebase instance id asynchronously. A failed task or a null token sends nothing
     * and leaves DEVICE_TOKEN as it is. A token that differs from previousDeviceToken (compared
     * ignoring case) deletes the old one on the server when it is known; in every other case the
     * current token is saved and registered.
     */
    private fun registerAndDeleteDeviceToken() {
        // Register the current token, deleting the previous one on the server if it changed
        FirebaseInstanceId.getInstance().instanceId
                .addOnCompleteListener(object : OnCompleteListener<InstanceIdResult> {
                    override fun onComplete(task: Task<InstanceIdResult>) {
                        if (!task.isSuccessful)
                            return
                        val token = task.result?.token

                        if (token != null) {
                            // Check whether the token differs from the previous one
                            if (!token.equals(previousDeviceToken, true)) {
                                // The delete payload reads previousDeviceToken when it is built,
                                // so the old token must still be in the field at this point.
                                if (previousDeviceToken != null) {
                                    // Here we are delete previous device token on server
                                    callApiService(VolleyServiceType.PushNotificationDelete)
                                }
                                // here also update token to shared preference
                                sharedPrefStorage.savePreferences(Constant.DEVICE_TOKEN, token)
                                // here we are register current token on server
                                callApiService(VolleyServiceType.PushNotificationRegister)
                            } else {
                                // An unchanged token is saved and registered again, so every call
                                // sends a create request.
                                sharedPrefStorage.savePreferences(Constant.DEVICE_TOKEN, token)
                                callApiService(VolleyServiceType.PushNotificationRegister)
                            }
                        }
                    }
                })
    }

    /**
     * Delete and register responses are only logged; their success or failure changes no state.
     */
    private fun parseJsonPushNotificationDeleteData(response: String) {
        Log.i("EmailViewModel Tag", response)
    }

    private fun parseJsonPushNotificationRegisterData(response: String) {
        Log.i("EmailViewModel Tag", response)
    }

    /**
     * Validates the email property rather than s, so the result follows the field only if the
     * screen has already copied the text into email.
     */
    fun getEmailEditTextListener(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
               emailValidationLiveData.value = validationForEmail()
            }
        }
    }

    /**
     * Like the email watcher, it reads the password property and not s.
     */
    fun getPasswordEditTextListener(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                passwordValidationLiveData.value = validationForPassword()
            }
        }
    }

    /**
     * "   " gives false, because trimming leaves nothing; "a" gives true.
     */
    private fun validationForPassword(): Boolean {
        if (password.trim { it <= ' ' }.length > 0) {
                return true
        }
        return false
    }

    /**
     * With IME Done, phone mode starts phone sign-up when the phone is valid and email mode starts
     * email sign-up when the email is valid. Invalid input still consumes the action by returning
     * true. Other actions, or any other mode, return false so the default handling runs.
     */
    fun getOnEditorActionListener(): TextView.OnEditorActionListener {
        return object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (signUpForPhoneEmail == 0) {
                        if (validationForPhone()) {
                            GlobalApplication.ShowProgressDialog(context)
                            callApiService(VolleyServiceType.SignUpViaPhone)
                        }
                        return true
                    } else if (signUpForPhoneEmail == 1) {
                        if (validationForEmail()) {
                            GlobalApplication.ShowProgressDialog(context)
                            callApiService(VolleyServiceType.SignUpViaEmail)
                        }
                        return true
                    }
                }
                return false
            }
        }
    }

    /**
     * Done always starts a login and consumes the action; the password is not validated here.
     */
    fun getOnEditorActionListenerForPassword(): TextView.OnEditorActionListener {
        return object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    callLoginService()
                    return true
                }
                return false
            }

        }
    }


    /**
     * Formats digits as (xxx) xxx-xxxx while the user types and keeps the cursor at the same
     * distance from the end of the text.
     */
    fun getPhoneEditTextListener(etPhone: EditText): PhoneNumberFormattingTextWatcher {
        return object : PhoneNumberFormattingTextWatcher() {
            var cursorComplement: Int = 0
            var backspacingFlag = false
            var editedFlag = false

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Counts the characters after the cursor. With "(123) 45" and the cursor at the
                // end, the value is 0.
                cursorComplement = s.length - etPhone.selectionStart
                // true when a character was just deleted
                backspacingFlag = count > after
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val string = s.toString()
                // clear non-digits
                val phone = string.replace("[^\\d]".toRegex(), "")
                // setText below re-enters afterTextChanged. The flag makes that nested call clear
                // itself and skip formatting, which stops an endless loop of rewrites.
                if (!editedFlag) {
                    when {
                        // "1234567" becomes "(123) 456-7" and exactly six digits give "(123)
                        // 456-". While deleting, formatting is skipped, so a bracket or hyphen
                        // that was just removed is not put back at once.
                        phone.length >= 6 && !backspacingFlag -> {
                            // format as (xxx) xxx-xxxx
                            editedFlag = true
                            val ans = "(" + phone.substring(0, 3) + ") " + phone.substring(3, 6) + "-" + phone.substring(6)
                            etPhone.setText(ans)
                            if (etPhone.text != null)
                                // The cursor goes to the new length minus cursorComplement; with a
                                // complement of 0 it stays at the end.
                                etPhone.setSelection(etPhone.text!!.length - cursorComplement)
                        }
                        // Three to five digits: "12345" becomes "(123) 45". Fewer than three
                        // digits are left as typed.
                        phone.length >= 3 && !backspacingFlag -> {
                            // format as (xxx) xxx
                            editedFlag = true
                            val ans = "(" + phone.substring(0, 3) + ") " + phone.substring(3)
                            etPhone.setText(ans)
                            if (etPhone.text != null)
                                etPhone.setSelection(etPhone.text!!.length - cursorComplement)
                        }
                    }
                } else {
                    editedFlag = false
                }
                // Runs on every change, including the nested one. It checks the phone property,
                // not s.
                emailValidationLiveData.value = validationForPhone()
            }
        }
    }

    /**
     * Requires a non-empty trimmed email that ProGlobalMethod.validateEmail accepts.
     */
    private fun validationForEmail(): Boolean {
        if (email.trim { it <= ' ' }.length > 0) {
            if (ProGlobalMethod.validateEmail(email.trim { it <= ' ' })) {
                return true
            }
        }
        return false
    }

    /**
     * Responds only to btn_sign_up_email and only while no request is running. The request waits
     * until the bounce animation ends, and the same button serves both sign-up and login.
     */
    fun onClick(view: View) {
        if (view.id == R.id.btn_sign_up_email && !isUserClicked) {
            val buttonBounce = ProGlobalMethod.getButtonBounceAnimation(context)
            view.startAnimation(buttonBounce)
            isUserClicked = true
            buttonBounce.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {

                }

                override fun onAnimationEnd(animation: Animation) {
                    if (!isUserValidatesEmailPhone) {
                        when (signUpForPhoneEmail) {
                            0 -> {
                                // A progress dialog is shown for sign-up; the login path shows
                                // none.
                                GlobalApplication.ShowProgressDialog(context)
                                callApiService(VolleyServiceType.SignUpViaPhone)
                            }
                            1 -> {
                                GlobalApplication.ShowProgressDialog(context)
                                callApiService(VolleyServiceType.SignUpViaEmail)
                            }
                        }
                    } else {
                        callLoginService()
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {

                }
            })

        }
    }


    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    }

    /**
     * Writes the credentials that GlobalApplication already holds to loginPreferences and then
     * sends the login, whose response replaces them.
     */
    private fun callLoginService() {
        val globalApplication = getApplication<GlobalApplication>()
        val loggedPreferencesEditor = globalApplication.loginPreferences?.edit()
        loggedPreferencesEditor?.putString("LOGINID", globalApplication.UserID)
        loggedPreferencesEditor?.putString("LOGINEmail", globalApplication.UserEmail)
        loggedPreferencesEditor?.putString("PASSOWORD", globalApplication.UserPassword)
        loggedPreferencesEditor?.putString("ACCESSTOKEN", globalApplication.AccessToken)
        loggedPreferencesEditor?.apply()
        callApiService(VolleyServiceType.LoginService)
    }

    // In this method we fetch country information for the given location
    private fun getLocation(location: Location?, activity: Activity) {
        // A null location, or a latitude or longitude of exactly 0.0, skips the lookup.
        if (location != null) {
            val latitude = location.latitude
            val longitude = location.longitude

            if (latitude != 0.0 && longitude != 0.0) {
                try {
                    // Asks the Geocoder for up to five addresses; the call blocks, and an
                    // IOException is only printed.
                    val addresses: List<Address>? = Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 5)

                    // Only the address at index 3 is used, so fewer than five results leave the
                    // flag and the country code unchanged.
                    if (addresses != null && addresses.size > 4 && addresses[3] != null) {
                        val userAddress = addresses[3]
                        val countryShortName = userAddress?.countryCode
                        var countryMeta: CountryMetadata? = null

                        if (countryShortName != null) {
                            countryMeta = CountryMetadata.getCountryInfoFromISOCode(countryShortName)
                        }
                        if (countryShortName != null) {
                            // Spaces are removed and the text is lowercased, so an ISO code "GB"
                            // looks up the drawable "gb".
                            var image = countryShortName
                            image = image.replace("\\s".toRegex(), "")
                            image = image.toLowerCase(Locale.getDefault())
                            var resourceId: Int? = null
                            if (context?.resources != null) {
                                resourceId = context?.resources!!.getIdentifier(image, "drawable", activity.packageName)
                            }
                            countryImageResIdLiveData.value = resourceId

                        }

                        // countryCode holds the bare dialing code, for example "44", while the
                        // LiveData gets "+44".
                        if (countryMeta?.dialingCode != null) {
                            countryCode = countryMeta.dialingCode
                            countryCodeLiveData.value = String.format("+%s", countryMeta.dialingCode)
                        }
                    }

                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * A non-empty ISO code is turned into a lowercase drawable name without spaces, so "US" gives
     * "us". A null or empty code falls back to the id table below. The result is 0 when the
     * context is missing or no drawable matches.
     */
    fun getCountryImageResourceId(countryMetadata: CountryMetadata): Int {
        var resourceId = 0
        val resourceDrawable = countryMetadata.countryISOCode

        if (resourceDrawable != null && resourceDrawable.isNotEmpty()) {
            val image = resourceDrawable.replace("\\s".toRegex(), "").toLowerCase(Locale.getDefault())
            val context = this.context
            if (context != null && context.resources != null) {
                resourceId = context.resources.getIdentifier(image, "drawable", context.packageName)
            }
            return resourceId
        }
        // Regions without an ISO code are matched by country id
        val districtDrawable = when {
            countryMetadata.countryId.equals("38", true) -> "canaryislands"
            countryMetadata.countryId.equals("43", true) -> "channelislands"
            countryMetadata.countryId.equals("93", true) -> "hawaii"
            countryMetadata.countryId.equals("123", true) -> "macau"
            countryMetadata.countryId.equals("137", true) -> "midwayislands"
            countryMetadata.countryId.equals("149", true) -> "netherlandantilles"
            countryMetadata.countryId.equals("151", true) -> "nevis"
            countryMetadata.countryId.equals("180", true) -> "sainteustatius"
            countryMetadata.countryId.equals("187", true) -> "saipan"
            countryMetadata.countryId.equals("211", true) -> "tahiti"
            countryMetadata.countryId.equals("239", true) -> "wakeisland"
            countryMetadata.countryId.equals("240", true) -> "wallisfutanaiseland"
            countryMetadata.countryId.equals("242", true) -> "zaire"
            else -> ""
        }
        // An empty name from the else branch finds no drawable, so resourceId stays 0.
        val image = districtDrawable.replace("\\s".toRegex(), "")
        val context = this.context
        if (context != null && context.resources != null) {
            resourceId = context.resources.getIdentifier(image, "drawable", context.packageName)
        }
        return resourceId
    }

    /**
     * Needs a country code and a trimmed phone of at least 14 characters, which is the length of
     * "(123) 456-7890". Ten digits typed through the phone watcher reach exactly 14, while an
     * unformatted "1234567890" fails.
     */
    private fun validationForPhone(): Boolean {
        if (countryCode != null) {
            if (phone.trim { it <= ' ' }.length >= 14) {
                    return true
            }
        }

        return false
    }

    /**
     * Builds two animations and posts them for the screen to run. The first waits 200 ms and then
     * runs for 300 ms; the second runs for 300 ms. Their listeners report progress through
     * passwordAnimStateLiveData.
     */
    fun startPasswordAnimation() {
        val slideIn = AnimationUtils.loadAnimation(context, R.anim.sign_up_slide_to_left)
        val secondSlideIn = AnimationUtils.loadAnimation(context, R.anim.slide_from_right_to_left)
        slideIn.startOffset = 200
        slideIn.duration = 300
        secondSlideIn.duration = 300
        val passListArray = ArrayList<Animation>()
        passListArray.add(slideIn) // 0 position
        passListArray.add(secondSlideIn) // 1 position
        passwordAnimListLiveData.value = passListArray
        secondSlideIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                passwordAnimStateLiveData.value = 0
            }

            override fun onAnimationEnd(animation: Animation) {
                passwordAnimStateLiveData.value = 1
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        slideIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                passwordAnimStateLiveData.value = 2
            }

            override fun onAnimationEnd(animation: Animation) {

            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        // Posted synchronously after the list and before any animation can start, so observers
        // receive the list first and 3 second.
        passwordAnimStateLiveData.value = 3
    }

    /**
     * Builds the reverse pair with no start offset. Listeners and the state 3 are set up only for
     * modes 0 and 1; any other mode publishes the list alone.
     */
    fun startPasswordReverseAnimation() {
        val slideIn = AnimationUtils.loadAnimation(context, R.anim.slide_from_left_to_right)
        val secondSlideIn = AnimationUtils.loadAnimation(context, R.anim.sign_up_slide_to_right)
        slideIn.duration = 300
        secondSlideIn.duration = 300
        val reversePassListArray = ArrayList<Animation>()
        reversePassListArray.add(slideIn) // 0 position
        reversePassListArray.add(secondSlideIn) // 1 position
        passwordReverseAnimListLiveData.value = reversePassListArray
        when (signUpForPhoneEmail) {
            0 -> {
                slideIn.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        passwordReverseAnimStateLiveData.value = 0

                    }

                    override fun onAnimationEnd(animation: Animation) {
                        passwordReverseAnimStateLiveData.value = 1
                        // Validates the phone again when the phone field returns, so the submit
                        // state matches the field.
                        emailValidationLiveData.value = validationForPhone()
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                    }
                })
                secondSlideIn.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {

                    }

                    override fun onAnimationEnd(animation: Animation) {
                        passwordReverseAnimStateLiveData.value = 2
                    }

                    override fun onAnimationRepeat(animation: Animation) {

                    }
                })
                passwordReverseAnimStateLiveData.value = 3
            }
            1 -> {
                slideIn.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        passwordReverseAnimStateLiveData.value = 0
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        passwordReverseAnimStateLiveData.value = 1
                        // Validates the email again when the email field returns, so the submit
                        // state matches the field.
                        emailValidationLiveData.value = validationForEmail()
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                    }
                })
                secondSlideIn.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {

                    }

                    override fun onAnimationEnd(animation: Animation) {
                        passwordReverseAnimStateLiveData.value = 2
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                    }
                })
                passwordReverseAnimStateLiveData.value = 3
            }
        }

    }
    /**
     * Handles the registration flow popup. li_cancel deletes the stored token on the server and
     * the local user records. li_delete fetches the current Firebase token, deletes the stored one
     * when they differ, and always registers the current token.
     */
    fun clickedOnRegistrationFlowPopUp(viewId: Int){
        when(viewId){
            R.id.li_cancel -> {
                val deviceToken = sharedPrefStorage.loadPreferences(Constant.DEVICE_TOKEN)
                previousDeviceToken = deviceToken
                // previousDeviceToken is set first, because the delete payload reads it when it is
                // built.
                callApiService(VolleyServiceType.PushNotificationDelete)
                LoggedUserDetailsMetaData.deleteLoggedInUserRecords()
            }
            R.id.li_delete -> {
                val savedDeviceToken = sharedPrefStorage.loadPreferences(Constant.DEVICE_TOKEN)
                FirebaseInstanceId.getInstance().instanceId
                        .addOnCompleteListener(object : OnCompleteListener<InstanceIdResult> {
                            override fun onComplete(task: Task<InstanceIdResult>) {
                                if (!task.isSuccessful)
                                    return
                                val deviceToken = task.result?.token

                                if (deviceToken != null) {
                                    // The comparison ignores case. The current token is saved and
                                    // registered whether or not the tokens differ.
                                    if (!deviceToken.equals(savedDeviceToken, true)) {
                                        previousDeviceToken = savedDeviceToken
                                        callApiService(VolleyServiceType.PushNotificationDelete)
                                    }
                                    // here also update token to shared preference
                                    sharedPrefStorage.savePreferences(Constant.DEVICE_TOKEN, deviceToken)
                                    // here we are register current token on server
                                    callApiService(VolleyServiceType.PushNotificationRegister)
                                }
                            }
                        })
            }
        }
    }

    private fun askForGPS(activity: Activity) {
    }

    fun askForLocationPermission(fragment: Fragment) {
    }
}
