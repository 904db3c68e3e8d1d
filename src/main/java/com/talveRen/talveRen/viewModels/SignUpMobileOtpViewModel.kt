/*
 * Collects the sign-up details handed over in a Bundle, then sends the OTP verify and resend
 * requests through NetworkCallRepository, with this object as the result listener. Every reply or
 * error lands in getApiResponse or onError. Both hide the progress dialog and clear isUserClicked,
 * then post to LiveData that the screen observes: an Intent for the next screen, the resend
 * message, or whether a failure was a lost connection. The dialog, the request and the alerts all
 * use the context given to setContext, so it is set before the first call. A six-digit code found
 * in an SMS broadcast is posted to autoDetectOtpLiveData.
 */
package com.talveRen.talveRen.viewModels

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.android.volley.NoConnectionError
import com.android.volley.VolleyError
import com.talveRen.talveRen.repositories.NetworkCallRepository
import com.talveRen.talveRen.utilities.Constant
import com.talveRen.talveRen.utilities.GlobalApplication
import networkCall.OnServiceResult
import networkCall.VolleyServiceType
import org.json.JSONException
import org.json.JSONObject
import sellaRen.ProGlobalMethod

/**
 * Backs SignUpMobileOtpVerifyScreen: holds the sign-up details passed by the sign-up sheet, sends
 * register/verify_otp and register/resend_otp, and reads a code caught by the SMS retriever.
 */
class SignUpMobileOtpViewModel(application: Application) : AndroidViewModel(application), OnServiceResult {
    private val repository = NetworkCallRepository()
    private var context: Context? = null

    /**
     * Filled with the six digits that broadcastReceiver finds in an SMS.
     */
    val autoDetectOtpLiveData by lazy { MutableLiveData<String>() }
    // A resend reply restarts the countdown on the screen
    val otpTimerLiveData by lazy { MutableLiveData<String>() }
    /**
     * Carries the extras for the basic-info screen after a verified OTP outside the pro app.
     */
    val openUserBasicInfoScreen by lazy { MutableLiveData<Intent>() }
    /**
     * Carries the extras for the pro welcome screen after a verified OTP, built by
     * prepareIntentForProWelcome.
     */
    val openProSignUpWelcomeActivity by lazy { MutableLiveData<Intent>() }
    /**
     * Posts true when a request failed for lack of connection, and false for any other Volley
     * error.
     */
    val showNetworkSnackBarLiveData by lazy { MutableLiveData<Boolean>() }

    var userComingFrom: String? = null // "Email" or "Mobile"
    var userEmail: String? = null
    var userMobileNumber: String? = null
    var userCountryCode: String? = null
    /**
     * Token from the sign-up step, sent back as access_otp with every request; null is sent as an
     * empty string.
     */
    private var accessOtp: String? = null
    private var userType: String? = null
    /**
     * Read with getInt, so a missing key leaves 0.
     */
    private var userTypeValue = 0
    private var userPassword: String? = null
    private var whichRequestComing: String? = null
    /**
     * Cleared whenever a reply or an error arrives.
     */
    var isUserClicked = false
    /**
     * The code the user typed or that was auto-detected; it is sent as otp_code and stays empty
     * until set.
     */
    var finalOtp = ""
    // Resends are allowed while this is 1, 2 or 3
    var resendPressButtonCount = 1

    // Takes the first six digits in a row of the SMS caught by MySMSBroadcastReceiver
    val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val message = intent?.getStringExtra("userOTPMessage") ?: return
            Regex("\\d{6}").find(message)?.let { autoDetectOtpLiveData.value = it.value }
        }
    }

    fun setContext(context: Context) {
        this.context = context
    }

    /**
     * A null Bundle returns early and keeps the earlier values; a missing string key gives null.
     */
    fun initData(extras: Bundle?) {
        extras ?: return
        userMobileNumber = extras.getString(Constant.USER_MOBILE)
        userCountryCode = extras.getString(Constant.USER_COUNTRYCODE)
        accessOtp = extras.getString(Constant.OTP_ACCESS_TOKEN)
        userType = extras.getString("UserType")
        userTypeValue = extras.getInt("UserTypeValue")
        userPassword = extras.getString("UserPassword")
        userComingFrom = extras.getString("FromEmailOrOther")
        userEmail = extras.getString("userEmail")
        whichRequestComing = extras.getString("Request")
    }

    // 10 digits become (xxx) xxx-xxxx; anything else is shown as given
    fun getPhoneNumberInUSAFormat(number: String?): String {
        // Only digits are counted, so "555-123-4567" becomes 5551234567 and is shown as (555)
        // 123-4567; a null number gives an empty string.
        val digits = number?.replace("[^\\d]".toRegex(), "") ?: return ""
        // "+1 555 123 4567" has 11 digits, so it comes back unchanged.
        if (digits.length != 10) return number
        return "(" + digits.substring(0, 3) + ") " + digits.substring(3, 6) + "-" + digits.substring(6)
    }

    fun callApiService(serviceType: VolleyServiceType) {
        GlobalApplication.ShowProgressDialog(context)
        val payload = HashMap<String, String>()
        payload["request"] = "register"
        payload["access_otp"] = accessOtp ?: ""
        // equals with ignoreCase is null-safe on String?, so a null or "Mobile" origin sends 2,
        // and "email" in any case sends 1.
        payload["signup_by"] = if (userComingFrom.equals("Email", true)) "1" else "2"
        // Any type other than VerifyOtp is sent as a resend.
        if (serviceType == VolleyServiceType.VerifyOtp) {
            payload["request_type"] = "verify_otp"
            payload["otp_code"] = finalOtp
        } else {
            payload["request_type"] = "resend_otp"
            payload["gc_plateform"] = "android"
            // userType goes with the resend only in the pro app, with null sent as empty.
            if (ProGlobalMethod.isProApplication()) payload["userType"] = userType ?: ""
        }
        // The reply comes back to getApiResponse or onError on this object.
        repository.initNetworkCall(context, payload, serviceType, this)
    }

    override fun getApiResponse(result: String?, type: VolleyServiceType?) {
        // The dialog is hidden and the click flag cleared before parsing, so a null, blank or
        // non-JSON reply still unblocks the screen.
        GlobalApplication.hideProgressDialog(context)
        isUserClicked = false
        try {
            // A null result returns here with nothing posted; text that is not a JSON object
            // throws JSONException, which is only logged.
            val jsonObject = JSONObject(result?.trim() ?: return)
            // Success means status "1"; a missing status reads as an empty string and counts as
            // failure.
            val success = jsonObject.optString("status").equals("1", true)
            if (type == VolleyServiceType.VerifyOtp) {
                if (!success) {
                    GlobalApplication.showAlert("The OTP you entered does not match, please check the message.", Constant.ALERT, context)
                } else if (ProGlobalMethod.isProApplication()) {
                    // In the pro app a verified code leads to the welcome screen; otherwise it
                    // leads to basic info, carrying only the e-mail-or-mobile origin.
                    openProSignUpWelcomeActivity.value = prepareIntentForProWelcome()
                } else {
                    openUserBasicInfoScreen.value = Intent().putExtra("FromEmailOrOther", userComingFrom)
                }
            } else if (type == VolleyServiceType.ResendOtp) {
                // A refused resend does not use up an attempt
                if (success) resendPressButtonCount++
                otpTimerLiveData.value = jsonObject.optString("message")
                // The same server message goes to the timer and to a toast, whether the resend
                // succeeded or not.
                ProGlobalMethod.Toast(context, jsonObject.optString("message"), Gravity.CENTER)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onError(error: VolleyError) {
        isUserClicked = false
        GlobalApplication.hideProgressDialog(context)
        showNetworkSnackBarLiveData.value = error is NoConnectionError
    }

    /**
     * Passes the stored sign-up details on, with Name and id sent empty. E-mail sign-ups send
     * userEmail with SignupEmail, and all others send userMobileNumber with SignUpMobile.
     */
    private fun prepareIntentForProWelcome(): Intent {
        val intent = Intent()
        intent.putExtra("UserType", userType)
        intent.putExtra("UserTypeValue", userTypeValue)
        intent.putExtra("Name", "")
        intent.putExtra("id", "")
        intent.putExtra("UserPassword", userPassword)
        intent.putExtra("isdCode", userCountryCode)
        intent.putExtra("Request", whichRequestComing)
        if (userComingFrom.equals("Email", true)) {
            intent.putExtra("UserEmailOrMobile", userEmail)
            intent.putExtra("socialMediaType", VolleyServiceType.SignupEmail)
        } else {
            intent.putExtra("UserEmailOrMobile", userMobileNumber)
            intent.putExtra("socialMediaType", VolleyServiceType.SignUpMobile)
        }
        return intent
    }

    // Back to sign-up to switch between e-mail and SMS
    fun prepareIntentForNewSignUpScreen(): Intent {
        val intent = Intent()
        intent.putExtra("LOGOUT", "OTP")
        intent.putExtra("ThroughEmailOrSMS", userComingFrom)
        intent.putExtra("Request", "LoginActivity")
        // CLEAR_TOP finishes any activities stacked above an existing instance of the target.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    fun prepareIntentForProLogin(): Intent {
        val intent = Intent()
        // Uses the same flags as prepareIntentForNewSignUpScreen; LOGIN_SCREEN marks the OTP
        // screen as the sender.
        intent.putExtra("LOGIN_SCREEN", "OTP_SCREEN")
        intent.putExtra("ThroughEmailOrSMS", userComingFrom)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }
}
