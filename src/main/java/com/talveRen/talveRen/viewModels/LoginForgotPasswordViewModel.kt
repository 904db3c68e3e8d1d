/*
 * Runs the forgot-password request. onClick bounces the submit button, and when the animation ends
 * callApiService builds a form payload and hands it to the repository with this object as the
 * result listener. getApiResponse parses the JSON reply and, depending on isFromLogin, posts a
 * success flag or a message LiveData, while onError reports whether the failure was a lost
 * connection. isUserClicked blocks duplicate submits until a reply arrives. context must be set
 * first, since the animation, progress dialog and preferences use it.
 */
package com.talveRen.talveRen.viewModels

import android.app.Application
import android.app.job.JobScheduler
import android.content.Context
import android.view.View
import android.view.animation.Animation
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.android.volley.NoConnectionError
import com.android.volley.VolleyError
import com.talveRen.talveRen.R
import com.talveRen.talveRen.repositories.LoginForgotPasswordRepository
import com.talveRen.talveRen.utilities.Constant
import com.talveRen.talveRen.utilities.GlobalApplication
import com.talveRen.talveRen.utilities.SharedprefStorage
import networkCall.OnServiceResult
import networkCall.VolleyServiceType
import org.json.JSONException
import org.json.JSONObject
import pro.pojo.LoggedUserDetailsMetaData
import sellaRen.ProGlobalMethod

class LoginForgotPasswordViewModel(application: Application) : AndroidViewModel(application),
    OnServiceResult {
    val repository by lazy {
        LoginForgotPasswordRepository()
    }
    val forgotPasswordLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }
    val alertLiveData: MutableLiveData<String> by lazy {
        MutableLiveData()
    }
    val forgotPasswordFromSettingLiveData: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    val showNetworkSnackBarLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    private var scheduler: JobScheduler? = null

    /**
     * Set on submit and cleared by onError or a non-null reply, so extra taps in between are
     * ignored.
     */
    private var isUserClicked = false
    /**
     * Chooses the reply path: true posts a boolean to forgotPasswordLiveData, false posts the
     * message to the settings or alert LiveData.
     */
    var isFromLogin = false
    var context: Context? = null
    var toastMessage: String? = null


    var email: String = ""

    /**
     * Builds the form parameters for each service type. Any other type yields an empty map.
     */
    private fun createPayloadForService(type: VolleyServiceType): Map<String, String> {
        val params: MutableMap<String, String> = HashMap()
        when (type) {
            VolleyServiceType.ForgotPassword -> {
                params["request"] = "forgotPassword"
                params["userEmail"] = email.trim()
            }
            VolleyServiceType.PushNotificationDelete -> {
                // Only the first stored user supplies the id and token. With no stored users, both
                // are sent as empty strings.
                val userList: List<LoggedUserDetailsMetaData> = LoggedUserDetailsMetaData.getAllUserInfo()
                var user_id = ""
                var accessToken = ""
                if (userList.isNotEmpty()) {
                    user_id = userList[0].userID
                    accessToken = userList[0].userAcessToken
                }
                params["request"] = "pushNotification"
                params["action"] = "delete"
                params["user_id"] = user_id
                params["access_token"] = accessToken
                params["token_type"] = "3"
                val deviceToken =
                    SharedprefStorage.getInstance(context).loadPreferences(Constant.DEVICE_TOKEN)
                params["token"] = deviceToken
            }

            else -> {}
        }

        return params
    }

    /**
     * A null result is ignored entirely, leaving the progress dialog and the click flag unchanged.
     */
    override fun getApiResponse(result: String?, type: VolleyServiceType?) {
        if (result != null) {
            isUserClicked = false
            GlobalApplication.hideProgressDialog(context)
            if (type == VolleyServiceType.ForgotPassword) {
                try {
                    val jsonObject = JSONObject(result.trim())
                    val status = jsonObject.optString("status")
                    toastMessage = jsonObject.optString("message")
                    // Success means status equals "1". For example,
                    // {"status":"1","message":"Sent"} posts true when coming from login, or
                    // otherwise sends "Sent" to forgotPasswordFromSettingLiveData.
                    if (isFromLogin) forgotPasswordLiveData.value =
                        status.equals("1", ignoreCase = true)
                    else {
                        if (status.equals("1", ignoreCase = true)) {
                            forgotPasswordFromSettingLiveData.value = toastMessage
                        } else {
                            alertLiveData.value = toastMessage
                        }
                    }
                } catch (e: JSONException) {
                    // Malformed JSON is only logged, so no LiveData changes.
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onError(error: VolleyError?) {
        isUserClicked = false
        ProGlobalMethod.scheduleNetworkJob(scheduler, context, error)
        // Posts false for any other Volley error, such as a timeout or a server error.
        showNetworkSnackBarLiveData.value = error is NoConnectionError
    }


    fun onClick(view: View?) {
        view?.let {
            val animation = ProGlobalMethod.getButtonBounceAnimation(context)
            when (view.id) {
                R.id.li_submit -> {
                    // The flag is set before the animation starts, so a tap during the bounce
                    // cannot queue a second request.
                    if (!isUserClicked) {
                        isUserClicked = true
                        animation.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {}
                            override fun onAnimationEnd(animation: Animation?) {
                                // The request waits for the bounce to finish, so it starts only
                                // after the animation ends.
                                callApiService(VolleyServiceType.ForgotPassword)
                            }

                            override fun onAnimationRepeat(animation: Animation?) {}
                        })
                        view.startAnimation(animation)
                    }
                }
                else -> {}
            }
        }
    }

    fun callApiService(serviceType: VolleyServiceType) {
        repository.initNetworkCall(context, createPayloadForService(serviceType), serviceType, this)
    }


    // Accepts a valid e-mail address or a 10-character value
    fun validationFunction(): Boolean {
        // Because && binds tighter than ||, the email check needs a non-empty value, while the
        // length check runs on the trimmed text. For example, "5551234567" passes without an email
        // shape, and an empty string fails both sides.
        return email.length > 0 && ProGlobalMethod.validateEmail(email) || email.trim().length == 10
    }
}
