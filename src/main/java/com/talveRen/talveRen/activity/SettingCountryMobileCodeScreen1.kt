/*
 * Collects either a mobile number with its ISD code or, in the social sign-up process, an email or
 * mobile entry, and posts it to the server so that a verification code can be requested. onCreate
 * reads the intent extras, falling back to shared preferences, and shows either the mobile layout
 * or the email/mobile layout. Text watchers format phone digits and re-run validateFunction or
 * validateFunction1, which enable or disable the verify button. Tapping verify either sends the
 * mobile update directly or, for social sign-up, first sends a GDPR marketing update whose
 * response saves locally and then chains into the same update. A success response stores the
 * number and opens SettingVerifyOTPScreen; the country picker reports back through
 * onActivityResult with request code 3.
 */
package com.talveRen.talveRen.activity

import android.app.AlertDialog
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.Window
import android.widget.EditText

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import com.android.volley.NoConnectionError
import com.android.volley.Request
import com.android.volley.VolleyError
import com.talveRen.TalveRen_Pro_new.LogoutSinngletonClass
import com.talveRen.talveRen.Model.CountryMetadata
import com.talveRen.talveRen.R
import com.talveRen.talveRen.Services.NetworkJob
import com.talveRen.talveRen.Views.GDPRTutorialDialog
import com.talveRen.talveRen.databinding.ActivitySettingCountrymobilecodeScreenBinding
import com.talveRen.talveRen.utilities.Constant
import com.talveRen.talveRen.utilities.GlobalApplication
import com.talveRen.talveRen.utilities.SharedprefStorage
import com.talveRen.talveRen.webservice.NewWebServicePost

import java.util.HashMap
import java.util.Locale

import networkCall.InitiateVolleyNetworkCall
import networkCall.OnServiceResult
import networkCall.VolleyServiceType

import org.json.JSONException
import org.json.JSONObject

import pro.activities.AnimationBaseActivity
import pro.pojo.LoggedUserDetailsMetaData

import sellaRen.GcProFlurryEventLog
import sellaRen.ProGlobalMethod

/**
 * Acts as its own Volley callback: InitiateVolleyNetworkCall receives this instance and answers
 * through getApiResponse or onError.
 */
class SettingCountryMobileCodeScreen1 : AnimationBaseActivity(), OnServiceResult, View.OnClickListener {
    /**
     * Assigned in onCreate by DataBindingUtil before any view access, so no other method may run
     * before onCreate.
     */
    private lateinit var binding: ActivitySettingCountrymobilecodeScreenBinding
    /**
     * Prefilled into etMobile only when the ISD code extra is present as well.
     */
    private var userMobileNumber: String? = null
    /**
     * Set from the picker result in onActivityResult and read there to choose the flag drawable.
     */
    private var countryMetadata: CountryMetadata? = null
    /**
     * "SocialSignUp" (compared ignoring case) selects the email/mobile layout, the GDPR call and
     * the etCountryCode/etUserEmailMobile fields; any other value uses the mobile layout. When
     * present but null after the preference fallback, onCreate sets it to "SettingProcess".
     */
    private var throughWhichProcess: String? = null
    /**
     * Only "Login" shows the back control, and it also makes back trigger a logout in
     * performBackButtonHit.
     */
    private var throughWhichScreen: String? = null
    /**
     * Read from the "USERISDCODE" extra without a leading plus; onCreate adds the "+" when it
     * fills the field.
     */
    private var userISDCode: String? = null
    /**
     * Both typefaces are loaded from assets in onCreate and must exist there, or createFromAsset
     * fails.
     */
    private lateinit var laToRegular: Typeface
    private lateinit var laToBold: Typeface
    private lateinit var sharedPrefStorage: SharedprefStorage
    /**
     * Taken from the "isLoggedIn" extra only when that key exists, otherwise false, and forwarded
     * unchanged to the OTP screen.
     */
    private var isUserLoggedIn: Boolean = false
    /**
     * Passed through as the "WelcomeMessage" extra to the OTP screen.
     */
    private var welcomeMessage: String? = null
    /**
     * Passed through as the "Request" extra; it can be replaced from preferences when the process
     * extra is missing.
     */
    private var whichRequest: String? = null
    /**
     * Sent as userMarketingFlag in the GDPR payload, logged with the submit tap and written to the
     * local user record; it starts at 0.
     */
    private var userTermValue: Int = 0
    /**
     * Filled from "access_otp" only after a success in email mode; in mobile mode it keeps its
     * earlier value, which starts empty.
     */
    private var userAccessOTP: String = ""
    // 1 = mobile input, 2 = email input
    private var userSelectedMobileOrEmail: Int = 2
    /**
     * Replacement text used when stripping non-digits in the mode-aware formatter.
     */
    private val blankString = ""
    /**
     * Length cap for mobile entry in the email/mobile field. A fully formatted "(555) 123-4567" is
     * 14 characters, so 16 leaves two more.
     */
    private var mobileNumberMaxLength = 16

    /**
     * Application object, used for the network check, alerts and the no-connection message.
     */
    private lateinit var globalVariables: GlobalApplication

    /**
     * Kept between errors so that the next NoConnectionError can cancel before scheduling again.
     * It stays null until the first such error.
     */
    private var scheduler: JobScheduler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature has to run before the content view is set, so this order must stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_setting_countrymobilecode_screen
        )

        globalVariables = applicationContext as GlobalApplication
        sharedPrefStorage = SharedprefStorage.getInstance(this)

        laToRegular = Typeface.createFromAsset(assets, "fonts/Lato-Regular.ttf")
        laToBold = Typeface.createFromAsset(assets, "fonts/Lato-Bold.ttf")

        // Setting fonts
        binding.tvMobilenumber.typeface = laToBold
        binding.tvVerify.typeface = laToRegular

        // The two code fields cannot take focus, so a tap reaches their click listeners and opens
        // the picker instead of the keyboard. etCountrycode belongs to the mobile layout and
        // etCountryCode to the social sign-up layout.
        binding.etCountrycode.isFocusable = false
        binding.etCountrycode.isClickable = true

        binding.etCountryCode.isFocusable = false
        binding.etCountryCode.isClickable = true

        // The string resource must contain "Terms and Condition" exactly. Otherwise indexOf
        // returns -1 and setSpan rejects the negative start.
        val gdprTermText = this.resources.getString(R.string.EmailMobileTermsAndCondition)
        val span = SpannableStringBuilder(gdprTermText)
        // Tapping the linked phrase opens the GDPR dialog; updateDrawState colours the phrase with
        // the BLUE colour resource.
        val pinkColor = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val gdprDialogInstance = GDPRTutorialDialog(
                    this@SettingCountryMobileCodeScreen1,
                    false
                )
                gdprDialogInstance.show()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ResourcesCompat.getColor(resources, R.color.BLUE, null)
            }
        }
        span.setSpan(pinkColor, gdprTermText.indexOf("Terms and Condition"), gdprTermText.indexOf("Terms and Condition") + "Terms and Condition".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvAgreement.text = span
        // Without LinkMovementMethod the ClickableSpan would be drawn but would not receive taps.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()

        val intent = intent
        // With no extras, none of this block runs. throughWhichProcess stays null, rlBack keeps
        // its layout visibility, and verify takes the MobileNumberUpdate path because a null
        // receiver never equals "SocialSignUp".
        val extra = intent.extras
        if (extra != null) {
            userMobileNumber = extra.getString("USERMOBILE")
            userISDCode = extra.getString("USERISDCODE")
            throughWhichProcess = extra.getString("throughSignUpOrSetting")
            welcomeMessage = extra.getString("WelcomeMessage")
            whichRequest = extra.getString("Request")
            throughWhichScreen = extra.getString("throughWhichScreen")

            if (extra.containsKey("isLoggedIn")) {
                isUserLoggedIn = extra.getBoolean("isLoggedIn")
            }

            // Preferences are consulted only when the process extra is missing, and then
            // whichRequest is replaced from preferences too.
            if (throughWhichProcess == null) {
                throughWhichProcess =
                    sharedPrefStorage.loadPreferences("throughsignupsetting")
                whichRequest =
                    sharedPrefStorage.loadPreferences("whichrequestcoming")
            }
            if (userISDCode != null && userMobileNumber != null) {
                // An empty ISD code is shown as is, so the field stays blank. Otherwise it gets a
                // leading plus, for example "44" becomes "+44".
                if (userISDCode!!.equals("", ignoreCase = true)) {
                    binding.etCountrycode.setText(userISDCode)
                } else {
                    binding.etCountrycode.setText(String.format("+" + userISDCode!!))
                }
                binding.etMobile.setText(userMobileNumber)
            }
            if (throughWhichProcess == null) {
                throughWhichProcess = "SettingProcess"
            }
            throughWhichProcess?.let {
                // The social sign-up layout starts in email mode (userSelectedMobileOrEmail is 2)
                // with text input limited to 100 characters. The attached formatter only acts once
                // the user switches to mobile mode.
                if (it.equals("SocialSignUp", ignoreCase = true)) {
                    // Add the input field listener
                    addInputFieldListener(binding.etUserEmailMobile)
                    binding.tvVerificationCode.text = resources.getString(R.string.EmailVerificationCode)
                    binding.tvVerify.text = resources.getString(R.string.Add_Email)
                    binding.llMobileNumber.visibility = View.GONE
                    binding.llMobile.visibility = View.GONE
                    binding.etUserEmailMobile.setText("")
                    binding.rlEmail.visibility = View.VISIBLE
                    binding.tvUseMobile.visibility = View.VISIBLE
                    binding.tvLinkEmailMobile.visibility = View.VISIBLE
                    binding.rlBack.visibility = View.GONE
                    binding.etUserEmailMobile.hint = resources.getString(R.string.hint_signUpEmail)
                    binding.rlBottomText.visibility = View.VISIBLE
                    binding.viewEmailMobile.visibility = View.GONE
                    binding.tvMobilenumber.text = resources.getString(R.string.MobileNumberEmailId)
                    binding.tvAccordingAccount.visibility = View.GONE
                    binding.etUserEmailMobile.inputType = InputType.TYPE_CLASS_TEXT
                    binding.etUserEmailMobile.filters = arrayOf<InputFilter>(
                        InputFilter.LengthFilter(100)
                    )
                } else {
                    // Every other process shows only the mobile layout, with etCountrycode and
                    // etMobile.
                    binding.tvVerify.text = resources.getString(R.string.Add_Mobile)
                    binding.llMobileNumber.visibility = View.VISIBLE
                    binding.llMobile.visibility = View.VISIBLE
                    binding.rlEmail.visibility = View.GONE
                    binding.tvUseMobile.visibility = View.GONE
                    binding.tvLinkEmailMobile.visibility = View.GONE
                    binding.rlBack.visibility = View.VISIBLE
                    binding.rlBottomText.visibility = View.GONE
                    binding.tvMobilenumber.text = "Enter Mobile Number"
                    binding.tvAccordingAccount.visibility = View.GONE
                }
            }
            // The back control is visible only for the Login screen, and hidden when the extra is
            // absent or has any other value.
            throughWhichScreen?.let {
                if (it.equals("Login", ignoreCase = true)) {
                    binding.rlBack.visibility = View.VISIBLE
                } else {
                    binding.rlBack.visibility = View.GONE
                }
            } ?: run {
                binding.rlBack.visibility = View.GONE
            }
        }
        binding.rlBack.setOnClickListener {
            performBackButtonHit()
        }

        // The button is disabled at once so that repeated taps do not send duplicate requests. It
        // becomes active again on a success status, in onError, through Cancel in the support
        // dialog, or when a validator re-enables it after an edit.
        binding.liVerify.setOnClickListener { view ->
            view.isEnabled = false
            view.isClickable = false
            if (throughWhichProcess.equals("SocialSignUp", ignoreCase = true)) {
                initVolleyCall(VolleyServiceType.SignUpGDPRInputs)
            } else {
                initVolleyCall(VolleyServiceType.MobileNumberUpdate)
            }
        }

        /* Move to next activity for picking CountryCode */
        binding.etCountrycode.setOnClickListener {
            // Both code fields open the same picker with request code 3 and the same extra, so
            // onActivityResult treats their results alike. Offline, a NoConnectionError goes
            // through onError, which shows the network alert and schedules the job.
            if (globalVariables.haveNetworkConnection(this@SettingCountryMobileCodeScreen1)) {
                val tempIntent = Intent()
                tempIntent.setClass(
                    this@SettingCountryMobileCodeScreen1,
                    CountryCodeScreen::class.java
                )
                tempIntent.putExtra("COUNTRYCODE", "SETTINGMOBILE")
                startActivityForResult(tempIntent, 3)
            } else {
                onError(NoConnectionError())
            }
        }

        binding.etCountryCode.setOnClickListener {
            if (globalVariables.haveNetworkConnection(this@SettingCountryMobileCodeScreen1)) {
                val ci = Intent()
                ci.setClass(
                    this@SettingCountryMobileCodeScreen1,
                    CountryCodeScreen::class.java
                )
                ci.putExtra("COUNTRYCODE", "SETTINGMOBILE")
                startActivityForResult(ci, 3)
            } else {
                onError(NoConnectionError())
            }
        }
        // Runs once at start for the mobile layout, so a prefilled number and code can enable
        // verify straight away.
        if (!throughWhichProcess.equals("SocialSignUp", ignoreCase = true)) {
            validateFunction()
        }

        // Any change in the social sign-up code field re-checks the email/mobile entry, because
        // validateFunction1 needs that code in mobile mode.
        binding.etCountryCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                validateFunction1()
            }
        })
        // Each edit of the mobile field, including the formatter's own setText, re-runs
        // validateFunction.
        binding.etMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                validateFunction()
            }
        })

        // Each edit of the email/mobile field re-runs validateFunction1, which picks its rules
        // from userSelectedMobileOrEmail.
        binding.etUserEmailMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                validateFunction1()
            }
        })

        binding.etUserEmailMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                validateFunction1()
            }
        })

        // Mobile Formatter
        binding.etMobile.addTextChangedListener(object : PhoneNumberFormattingTextWatcher() {
            // None of these overrides calls super, so only this formatting applies and not the
            // base class's. Typing the digits 5551234 gives 7 digits (six or more), so the text
            // becomes "(555) 123-4".
            private var backspacingFlag = false
            private var editedFlag = false
            private var cursorComplement: Int = 0

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Measures how far the cursor sits from the end, so it can be put back at the same
                // distance after the text grows.
                cursorComplement = s.length - binding.etMobile.selectionStart
                // A change that removes more characters than it adds is a deletion. Reformatting
                // is skipped then, so the user can delete the added brackets and hyphen.
                backspacingFlag = count > after
            }

            override fun afterTextChanged(s: Editable) {
                val string = s.toString()
                // Only digits are kept, so earlier formatting does not count toward the 3- and
                // 6-digit limits.
                val phone = string.replace("[^\\d]".toRegex(), "")
                if (!editedFlag) {

                    // Formats the digits as (xxx) xxx-xxxx while typing; the flag skips
                    // the change caused by our own setText
                    if (phone.length >= 6 && !backspacingFlag) {
                        // setText below calls this watcher again. The flag makes that nested call
                        // skip formatting and clear the flag, which avoids endless recursion.
                        editedFlag = true
                        val ans =
                            "(" + phone.substring(0, 3) + ") " + phone.substring(
                                3,
                                6
                            ) + "-" + phone.substring(6)
                        binding.etMobile.setText(ans)
                        // With the cursor at the end, the complement is 0 and the cursor stays at
                        // the new end. This relies on setText not shortening the text below the
                        // complement.
                        binding.etMobile.setSelection(binding.etMobile.text.length - cursorComplement)
                    } else if (phone.length >= 3 && !backspacingFlag) {
                        // Between 3 and 5 digits only the area part is wrapped, for example 5551
                        // becomes "(555) 1".
                        editedFlag = true
                        val ans = "(" + phone.substring(0, 3) + ") " + phone.substring(3)
                        binding.etMobile.setText(ans)
                        binding.etMobile.setSelection(binding.etMobile.text.length - cursorComplement)
                    }
                } else {
                    // Reached on the nested call caused by setText, so the next user edit is
                    // formatted again.
                    editedFlag = false
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    private fun addInputFieldListener(textField: EditText) {
        // Same formatting as the etMobile watcher, but every step checks userSelectedMobileOrEmail
        // == 1, so email text passes through untouched.
        textField.addTextChangedListener(object : PhoneNumberFormattingTextWatcher() {
            private var backspacingFlag = false
            private var editedFlag = false
            private var cursorComplement: Int = 0

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                cursorComplement = s.length - textField.selectionStart
                if (userSelectedMobileOrEmail == 1) {
                    backspacingFlag = count > after
                }
                if (userSelectedMobileOrEmail == 1) {
                    // When the field reaches 14 characters in mobile mode, the 16-character filter
                    // is applied again.
                    if (textField.length() >= 14) {
                        textField.filters =
                            arrayOf<InputFilter>(InputFilter.LengthFilter(mobileNumberMaxLength))
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
                val string = s.toString()
                val phone = string.replace("[^\\d]".toRegex(), blankString)
                // In email mode (2) nothing is changed, not even the flags, so they keep their
                // last mobile-mode values.
                if (userSelectedMobileOrEmail == 1) {
                    if (!editedFlag) {

                        // Formats the digits as (xxx) xxx-xxxx while typing; the flag skips
                        // the change caused by our own setText
                        if (phone.length >= 6 && !backspacingFlag) {
                            editedFlag = true
                            val ans =
                                "(" + phone.substring(0, 3) + ") " + phone.substring(
                                    3,
                                    6
                                ) + "-" + phone.substring(6)
                            textField.setText(ans)
                            textField.setSelection(textField.text.length - cursorComplement)
                        } else if (phone.length >= 3 && !backspacingFlag) {
                            editedFlag = true
                            val ans = "(" + phone.substring(0, 3) + ") " + phone.substring(3)
                            textField.setText(ans)
                            textField.setSelection(textField.text.length - cursorComplement)
                        }
                    } else {
                        editedFlag = false
                    }
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * A null result is ignored, so nothing happens and the verify button stays as it was. Only the
     * two call types sent by this screen are handled.
     */
    override fun getApiResponse(result: String?, type: VolleyServiceType) {
        result?.let {
            when (type) {
                VolleyServiceType.SignUpGDPRInputs -> {
                    // Saves the marketing GDPR value locally, then sends the mobile number update
                    saveViewGDPRTutorialValue()
                }
                VolleyServiceType.MobileNumberUpdate -> {
                    // Surrounding whitespace is trimmed before JSON parsing.
                    parseJsonMobileNumberUpdateData(it.trim())
                }
                else -> { }
            }
        }
    }

    private fun parseJsonMobileNumberUpdateData(result: String) {
        try {
            // A "status" of "1" means success. Any other value, or a missing one, which optString
            // returns as empty, is treated as a failure.
            val object1 = JSONObject(result)
            val status = object1.optString("status")
            if (status.equals("1", ignoreCase = true)) {
                binding.liVerify.isClickable = true
                binding.liVerify.isEnabled = true
                val mobileOTPCode: String
                // Only email mode reads "access_otp". In mobile mode the code is not taken from
                // this response.
                if (userSelectedMobileOrEmail == 2) {
                    mobileOTPCode = object1.optString("access_otp")
                    userAccessOTP = mobileOTPCode
                }

                // The mobile-layout number and code are saved as shown, formatting included,
                // whichever process is running.
                val tempNumber = binding.etMobile.text.toString()
                val tempISDCode = binding.etCountrycode.text.toString()
                sharedPrefStorage.savePreferences(Constant.USER_MOBILE, tempNumber)
                sharedPrefStorage.savePreferences(Constant.USER_COUNTRYCODE, tempISDCode)
                val ci = Intent()
                ci.setClass(this@SettingCountryMobileCodeScreen1, SettingVerifyOTPScreen::class.java)
                ci.putExtra("ThroughWhichScreen", "SettingCountryMobileCode")
                ci.putExtra("ThroughWhichProcess", throughWhichProcess)
                ci.putExtra("WelcomeMessage", welcomeMessage)
                ci.putExtra("Request", whichRequest)
                ci.putExtra("UserAccessOTP", userAccessOTP)
                // The later puts under the same key replace this value. The final extra is
                // etCountryCode for social sign-up and etCountrycode otherwise.
                ci.putExtra("UserCountryCode", binding.etCountryCode.text.toString())
                ci.putExtra("isLoggedIn", isUserLoggedIn)

                // The OTP screen gets the raw text of whichever field was used, still with its
                // formatting.
                if (throughWhichProcess.equals("SocialSignUp", ignoreCase = true)) {
                    ci.putExtra("UserEmailOrMobileInput", binding.etUserEmailMobile.text.toString())
                    ci.putExtra("UserCountryCode", binding.etCountryCode.text.toString())
                } else {
                    ci.putExtra("UserEmailOrMobileInput", binding.etMobile.text.toString())
                    ci.putExtra("UserCountryCode", binding.etCountrycode.text.toString())
                }

                startActivity(ci)
            } else {
                val message = object1.optString("message")
                // Only a "contactSupport" value of 1 offers the support dialog; any other value,
                // or its absence, shows a plain alert with the server message.
                if (object1.has("contactSupport")) {
                    val contactSupport = object1.optInt("contactSupport")
                    if (contactSupport == 1) {
                        contactSupportDialog(message)
                    } else {
                        GlobalApplication.showAlert(
                            message,
                            globalVariables.ALERT,
                            this@SettingCountryMobileCodeScreen1
                        )
                    }
                } else {
                    GlobalApplication.showAlert(
                        message,
                        globalVariables.ALERT,
                        this@SettingCountryMobileCodeScreen1
                    )
                }
            }
        } catch (e: JSONException) {
            // A malformed body is only logged, and no alert is shown to the user.
            e.printStackTrace()
        }
    }

    /**
     * Hides any progress dialog and makes verify tappable again, whatever the error type.
     */
    override fun onError(error: VolleyError) {
        GlobalApplication.hideProgressDialog(this@SettingCountryMobileCodeScreen1)
        binding.liVerify.isClickable = true
        binding.liVerify.isEnabled = true
        // Only a no-connection error schedules NetworkJob, set to run on any network type.
        if (error is NoConnectionError) {
            globalVariables.showNetworkAlertMessage(
                binding.root,
                this@SettingCountryMobileCodeScreen1
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // cancelAll removes every job this app has scheduled, not only the one scheduled
                // here. The reference is null on the first error, so nothing is cancelled that
                // time.
                if (scheduler != null) {
                    scheduler!!.cancelAll()
                }
                val jobService = ComponentName(this@SettingCountryMobileCodeScreen1, NetworkJob::class.java)
                // Uses a fixed job id, so each scheduled job replaces the same slot.
                val builder =
                    JobInfo.Builder(123, jobService).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                scheduler = getSystemService(JOB_SCHEDULER_SERVICE) as JobScheduler
                scheduler!!.schedule(builder.build())
            }
        }
    }

    /**
     * Toggles between mobile and email entry, and opens the GDPR dialog for the agreement text.
     */
    override fun onClick(view: View?) {
        if (view != null) {
            when {
                view.getId() == binding.tvUseMobile.getId() -> {
                    // The toggle depends on the label text. The other branch sets it from
                    // R.string.Use_Mobile, so switching back works only if that resource reads
                    // "Use Mobile", ignoring case.
                    if (binding.tvUseMobile.text.toString().equals("Use Mobile", ignoreCase = true)) {
                        binding.liCountryCode.visibility = View.VISIBLE
                        binding.viewEmailMobile.visibility = View.VISIBLE
                        binding.tvUseMobile.text = resources.getString(R.string.AddEmail)
                        binding.etUserEmailMobile.hint = resources.getString(R.string.enter_mobile)
                        binding.etUserEmailMobile.inputType = InputType.TYPE_CLASS_NUMBER
                        // Clearing the field fires the watchers, and validateFunction1 then
                        // disables verify until the new input is valid.
                        binding.etUserEmailMobile.setText("")
                        // Mobile mode: the formatter becomes active and validation requires a
                        // phone length and etCountryCode.
                        userSelectedMobileOrEmail = 1
                        binding.ivMobileEmail.setImageResource(R.drawable.login_mobile_ro)
                        binding.tvVerificationCode.text = resources.getString(R.string.MobileVerificationCode)
                        binding.tvVerify.text = resources.getString(R.string.Add_Mobile)
                        binding.etUserEmailMobile.filters = arrayOf<InputFilter>(
                            InputFilter.LengthFilter(mobileNumberMaxLength)
                        )
                    } else {
                        binding.liCountryCode.visibility = View.GONE
                        binding.viewEmailMobile.visibility = View.GONE
                        binding.tvUseMobile.text = resources.getString(R.string.Use_Mobile)
                        binding.etUserEmailMobile.hint = resources.getString(R.string.hint_signUpEmail)
                        binding.etUserEmailMobile.setText("")
                        binding.etUserEmailMobile.inputType = InputType.TYPE_CLASS_TEXT
                        // Email mode: validation uses ProGlobalMethod.validateEmail, and the
                        // payload sends the email as typed.
                        userSelectedMobileOrEmail = 2
                        binding.ivMobileEmail.setImageResource(R.drawable.setting_email)

                        binding.tvVerify.text = resources.getString(R.string.Add_Email)
                        binding.tvVerificationCode.text = resources.getString(R.string.EmailVerificationCode)
                        binding.etUserEmailMobile.filters = arrayOf<InputFilter>(
                            InputFilter.LengthFilter(100)
                        )
                    }
                }
                view.getId() == binding.tvAgreement.getId() -> {
                    GDPRTutorialDialog(this@SettingCountryMobileCodeScreen1, false).show()
                }
            }
        }
    }

    /**
     * The "isFromSetting" extra is checked only when throughWhichScreen is set. It allows a normal
     * back step; otherwise "Login" logs out and anything else shows a toast.
     */
    private fun performBackButtonHit() {
        throughWhichScreen?.let {
            if (intent.hasExtra("isFromSetting")) {
                // The parent's back handling is called directly because this class overrides
                // onBackPressed to come here.
                super.onBackPressed()
                finish()
            } else if (it.equals("Login", ignoreCase = true)) {
                LogoutSinngletonClass.getInstance().doLogoutFromApp(this@SettingCountryMobileCodeScreen1)
            } else {
                GlobalApplication.makeToast(
                    this@SettingCountryMobileCodeScreen1,
                    resources.getString(R.string.signup_back_track_not_allowed)
                )
            }
        } ?: kotlin.run {
            GlobalApplication.makeToast(
                this@SettingCountryMobileCodeScreen1,
                resources.getString(R.string.signup_back_track_not_allowed)
            )
        }
    }

    /**
     * The system back key takes the same path as the on-screen back control.
     */
    override fun onBackPressed() {
        performBackButtonHit()
    }

    /**
     * resultCode is not checked. A null intent or a missing "Countryisdcode" leaves both fields
     * and the flag unchanged.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            3 -> {
                val ISDCode = data?.getStringExtra("Countryisdcode")
                val CountryID = data?.getStringExtra("Countryid")
                if (ISDCode != null) {
                    // Both code fields get the same "+code" value, so both layouts stay in step.
                    // Setting them fires their watchers as well.
                    binding.etCountrycode.setText(String.format("+$ISDCode"))
                    binding.etCountryCode.setText(String.format("+$ISDCode"))
                    // SocialSignUp checks the email/mobile field. Every other process checks the
                    // mobile field.
                    throughWhichProcess?.let {
                        // With a null process no explicit check is made here, though the text
                        // watchers still run.
                        if (it.equals("SocialSignUp", ignoreCase = true)) {
                            validateFunction1()
                        } else {
                            validateFunction()
                        }
                    }
                    // The picker's country id is looked up here, and the result decides which flag
                    // drawable is shown.
                    countryMetadata = CountryMetadata.getCountryInfo(CountryID)

                    countryMetadata?.let { metadata ->
                        val isoCode = metadata.countryISOCode
                        // A non-empty ISO code is turned into a drawable name by removing
                        // whitespace and lowercasing it, for example "GB" becomes "gb".
                        // getIdentifier returns 0 when no drawable has that name.
                        if (isoCode != null && isoCode.isNotEmpty()) {
                            val countryName = isoCode.replace("\\s".toRegex(), "").lowercase(Locale.getDefault())
                            val resourceID = resources.getIdentifier(countryName, "drawable", packageName)
                            binding.ivCountryFlag.setImageResource(resourceID)
                        } else {
                            // Countries without an ISO code use a flag named after the region
                            val flagImageName: String = when (metadata.countryId) {
                                "38" -> "canaryislands"
                                "43" -> "channelislands"
                                "93" -> "hawaii"
                                "123" -> "macau"
                                "137" -> "midwayislands"
                                "149" -> "netherlandantilles"
                                "151" -> "nevis"
                                "180" -> "sainteustatius"
                                "187" -> "saipan"
                                "211" -> "tahiti"
                                "239" -> "wakeisland"
                                "240" -> "wallisfutanaiseland"
                                "242" -> "zaire"
                                else -> ""
                            }

                            // An id not in the list above gives an empty name, and getIdentifier
                            // then returns 0.
                            val flagImageurl = flagImageName.replace("\\s".toRegex(), "")
                            val flagID = resources.getIdentifier(flagImageurl, "drawable", packageName)
                            binding.ivCountryFlag.setImageResource(flagID)
                        }
                    }
                }
            }
        }
    }

    /**
     * Verify is enabled only when all of these hold: the mobile field is not blank, it has at
     * least 10 characters, it has at least 14 when it contains a hyphen, and etCountrycode is not
     * blank. "(555) 123-456" has 13 characters with a hyphen and is rejected, while "(555)
     * 123-4567" and "5551234567" pass.
     */
    private fun validateFunction() {
        val mobile = binding.etMobile.text.toString()
        val len = mobile.length
        if (binding.etMobile.text.toString().trim().isEmpty()) {
            binding.liVerify.setBackgroundResource(R.drawable.parent_shape)
            binding.liVerify.isEnabled = false
        } else {
            // A hyphen means the formatter ran, so the full formatted length of 14 is required.
            if (len < 14 && mobile.contains("-")) {
                binding.liVerify.setBackgroundResource(R.drawable.parent_shape)
                binding.liVerify.isEnabled = false
            } else {
                if (len < 10) {
                    binding.liVerify.setBackgroundResource(R.drawable.parent_shape)
                    binding.liVerify.isEnabled = false
                } else {
                    if (binding.etCountrycode.text.toString().trim().isEmpty()) {
                        binding.liVerify.setBackgroundResource(R.drawable.parent_shape)
                        binding.liVerify.isEnabled = false
                    } else {
                        // Only this branch also sets clickable; the disabling branches leave
                        // clickable as it was.
                        binding.liVerify.setBackgroundResource(R.drawable.player_shape)
                        binding.liVerify.isEnabled = true
                        binding.liVerify.isClickable = true
                    }
                }
            }
        }
    }

    /**
     * Uses the mobile rules of validateFunction on etUserEmailMobile with etCountryCode in mode 1,
     * and the email check in mode 2. Every failing branch here sets both enabled and clickable to
     * false.
     */
    private fun validateFunction1() {
        val mobile = binding.etUserEmailMobile.text.toString()
        val len = mobile.length
        if (userSelectedMobileOrEmail == 1) {
            if (binding.etUserEmailMobile.text.toString().trim().isEmpty()) {
                binding.liVerify.setBackgroundResource(R.drawable.parent_shape)
                binding.liVerify.isEnabled = false
                binding.liVerify.isClickable = false
            } else {
                if (len < 14 && mobile.contains("-")) {
                    binding.liVerify.setBackgroundResource(R.drawable.parent_shape)
                    binding.liVerify.isEnabled = false
                    binding.liVerify.isClickable = false
                } else {
                    if (len < 10) {
                        binding.liVerify.setBackgroundResource(R.drawable.parent_shape)
                        binding.liVerify.isEnabled = false
                        binding.liVerify.isClickable = false
                    } else {
                        if (binding.etCountryCode.text.toString().trim().isEmpty()) {
                            binding.liVerify.setBackgroundResource(R.drawable.parent_shape)
                            binding.liVerify.isEnabled = false
                            binding.liVerify.isClickable = false
                        } else {
                            binding.liVerify.setBackgroundResource(R.drawable.player_shape)
                            binding.liVerify.isEnabled = true
                            binding.liVerify.isClickable = true
                        }
                    }
                }
            }
        } else if (userSelectedMobileOrEmail == 2) {
            // In email mode no country code is needed, only a non-blank text that passes
            // ProGlobalMethod.validateEmail.
            if (binding.etUserEmailMobile.text.toString().trim().isEmpty()) {
                binding.liVerify.setBackgroundResource(R.drawable.parent_shape)
                binding.liVerify.isEnabled = false
                binding.liVerify.isClickable = false
            } else {
                if (!ProGlobalMethod.validateEmail(binding.etUserEmailMobile.text.toString())) {
                    binding.liVerify.setBackgroundResource(R.drawable.parent_shape)
                    binding.liVerify.isEnabled = false
                    binding.liVerify.isClickable = false
                } else {
                    binding.liVerify.setBackgroundResource(R.drawable.player_shape)
                    binding.liVerify.isEnabled = true
                    binding.liVerify.isClickable = true
                }
            }
        }
    }

    /**
     * Starts the service call for the given type.
     */
    private fun initVolleyCall(type: VolleyServiceType) {
        // The GDPR submit tap is logged with the current userTermValue before the request is
        // built.
        if (type == VolleyServiceType.SignUpGDPRInputs) {
            // Flurry event Log
            GcProFlurryEventLog.getFlurryClassInstance().trackGDPRPolicySubmitTap(userTermValue)
        }

        // Sends a POST with the payload for this type to NewWebServicePost.BaseURL. Results come
        // back to getApiResponse or onError on this activity, tagged with the same type.
        val volleyCall = InitiateVolleyNetworkCall(
            this,
            createPayloadForService(type),
            Request.Method.POST,
            NewWebServicePost.BaseURL,
            type,
            this
        )
        volleyCall.execute()
    }

    /**
     * Function method for creating payload for multiple level calls of same service
     */
    private fun createPayloadForService(Type: VolleyServiceType): Map<String, String> {
        // Each request carries the stored user id and access token from ProGlobalMethod. Any type
        // other than the two handled here gets an empty map.
        val params = HashMap<String, String>()
        val loginUserID = ProGlobalMethod.getUserID()
        val loginAccessToken = ProGlobalMethod.getUserAccessToken()
        var counnrtyCodeNumber = ""
        var counnrtyCode = ""
        var userEmail = ""
        when (Type) {
            VolleyServiceType.SignUpGDPRInputs -> {
                params["request"] = "profile_update"
                params["user_id"] = loginUserID
                params["access_token"] = loginAccessToken
                params["profile_type"] = "userMarketing"
                params["userMarketingFlag"] = userTermValue.toString()
            }
            VolleyServiceType.MobileNumberUpdate -> {
                // The fields follow the process: social sign-up reads etCountryCode and
                // etUserEmailMobile, and every other process reads etCountrycode and etMobile.
                if (throughWhichProcess.equals("SocialSignUp", true)) {
                    counnrtyCode = binding.etCountryCode.text.toString().trim()
                    userEmail = binding.etUserEmailMobile.text.toString().trim()
                } else {
                    counnrtyCode = binding.etCountrycode.text.toString().trim()
                    userEmail = binding.etMobile.text.toString().trim()
                }

                // The plus is dropped, so "+44" is sent as isd "44".
                counnrtyCodeNumber = counnrtyCode.replace("+", "")

                // The \p{P} class covers the brackets and hyphen, so "(555) 123-4567" becomes
                // "5551234567" once spaces are also removed.
                userEmail = userEmail.replace("\\p{P}".toRegex(), "")
                    .replace(" ", "")

                params["request"] = "settings"
                if (throughWhichProcess.equals("SocialSignUp", ignoreCase = true)) {
                    if (userSelectedMobileOrEmail == 1) {
                        params["action"] = "verifymobile"
                        params["mobile"] = userEmail
                        params["isd"] = counnrtyCodeNumber
                        params["access_token"] = loginAccessToken
                        params["user_id"] = loginUserID
                    } else {
                        params["action"] = "addSocialEmail"
                        // The email is taken straight from the field without trimming or
                        // punctuation removal, since stripping would delete its "@" and dots.
                        params["userEmail"] = binding.etUserEmailMobile.text.toString()
                        params["access_token"] = loginAccessToken
                        params["user_id"] = loginUserID
                    }
                } else {
                    params["action"] = "verifymobile"
                    params["mobile"] = userEmail
                    params["isd"] = counnrtyCodeNumber
                    params["access_token"] = loginAccessToken
                    params["user_id"] = loginUserID
                }
                // The platform field is added to every mobile or email update, whichever action
                // was chosen.
                params["gc_plateform"] = "android"
            }
            else -> { }
        }
        return params
    }

    private fun contactSupportDialog(strMessage: String) {
        // The dialog cannot be cancelled by tapping outside it. Contact Support opens
        // ContactSupportScreen and leaves verify disabled.
        val builder = AlertDialog.Builder(this@SettingCountryMobileCodeScreen1)
        builder.setTitle("Alert?")
        builder.setMessage(strMessage).setCancelable(false)
            .setPositiveButton("Contact Support") { dialog, which ->
                val startContact = Intent()
                // The positive button neither dismisses the dialog in code nor re-enables verify.
                startContact.setClass(this@SettingCountryMobileCodeScreen1, ContactSupportScreen::class.java)
                startActivity(startContact)
            }
            .setNegativeButton("Cancel") { dialog, which ->
                binding.liVerify.isClickable = true
                // Cancel restores the verify button that was disabled on tap, then closes the
                // dialog.
                binding.liVerify.isEnabled = true
                dialog.cancel()
            }
        val alert = builder.create()
        alert.show()
    }

    /**
     * Method save user added GDPR value in the logged-in user's local database record.
     */
    private fun saveViewGDPRTutorialValue() {
        // fetching the logged-in user details from local database using the user id and updating its marketing value
        val loggedUserDetailsMetaData =
            LoggedUserDetailsMetaData.getAllLoggedInUserData(ProGlobalMethod.getUserID())

        // The local record is written before the update request starts, so it holds the marketing
        // value even if that request then fails.
        loggedUserDetailsMetaData.userMarketingGDPRValue = userTermValue.toString()
        // terms GDPR value is always saved as 1
        loggedUserDetailsMetaData.userTermsGDPRValue = "1"

        // save updated logged-in user details in local database
        loggedUserDetailsMetaData.save()

        // initialize service to update the details
        initVolleyCall(VolleyServiceType.MobileNumberUpdate)
    }
}
