/*
 * Runs the basic-details step of sign-up or profile update, either for a player or for a parent
 * registering a child; it holds the field values and reports UI state through LiveData. Setting
 * context before initSharedPrefStorage matters, because the storage instance and the screen
 * resolution both come from it, and until it runs validation returns false. Each text change,
 * gender tap, checkbox tap or accepted date re-runs validateFunction and posts the result to
 * validationLiveData. A create-account tap builds a form map in createPayloadForService from the
 * fields and stored preferences, then sends it through NetworkCallRepository with this object as
 * the callback. getApiResponse hands the reply to the player or parent parser, which stores the
 * session, registers the push token and posts the next screen's Intent; onError releases the click
 * guard and signals the snackbar.
 */
package com.talveRen.talveRen.viewModels

import android.app.Activity
import android.app.Application
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.android.volley.NoConnectionError
import com.android.volley.VolleyError
import com.talveRen.talveRen.R
import com.talveRen.talveRen.activity.UserBasicInfoScreen
import com.talveRen.talveRen.databinding.LayoutUserBasicInfoBinding
import com.talveRen.talveRen.repositories.NetworkCallRepository
import com.talveRen.talveRen.utilities.Constant
import com.talveRen.talveRen.utilities.GlobalApplication
import com.talveRen.talveRen.utilities.SharedprefStorage
import com.talveRen.talveRen.utilities.Utils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import networkCall.OnServiceResult
import networkCall.VolleyServiceType
import networkConnectivity.VolleyErrorHelper
import org.json.JSONException
import org.json.JSONObject
import pro.pojo.LoggedUserDetailsMetaData
import sellaRen.GcProFlurryEventLog
import sellaRen.ProGlobalMethod

/**
 * Implements TextWatcher itself so one instance can watch most of the screen's EditTexts. It also
 * implements OnServiceResult, so the repository reports back here for every request it sends,
 * including the push-token calls.
 */
class UserBasicInfoViewModel(application: Application) : AndroidViewModel(application), TextWatcher, OnServiceResult {

    /**
     * Carries the latest validateFunction result, which observers use to enable or style the
     * create-account button. Each lazy LiveData here is created on first access, so the screen can
     * observe it before any event has happened.
     */
    val validationLiveData by lazy { MutableLiveData<Boolean>() }
    /**
     * Posts 1 after a tap on cv_male and 2 after a tap on cv_female, the same numbers kept in
     * whichGenderSelected.
     */
    val genderSelectedLiveData by lazy { MutableLiveData<Int>() }
    /**
     * Created on first use by callApiService; all four request types built below go through this
     * one instance.
     */
    private val repository by lazy { NetworkCallRepository() }
    
    /**
     * Receives the yyyy-MM-dd date only when the picked age passes the parent or player rule in
     * onClick.
     */
    val dobSelectedLiveData by lazy { MutableLiveData<String>() }
    /**
     * Both navigation LiveData carry an Intent with no target set, so the observer picks the
     * destination. openForceEmailPhoneScreen's Intent also carries the throughSignUpOrSetting
     * extra.
     */
    val openChatBotLiveData by lazy { MutableLiveData<Intent>() }
    val openForceEmailPhoneScreen by lazy { MutableLiveData<Intent>() }
    /**
     * Set by onError to true for a NoConnectionError and to false for any other Volley failure.
     */
    val showNetworkSnackBarLiveData by lazy { MutableLiveData<Boolean>() }
    /**
     * Receives the application's Parent_Dob_Message or Dob_Message text when the picked age fails
     * the rule.
     */
    val showAgeAlertLiveData by lazy { MutableLiveData<String>() }
    
    /**
     * Null until initSharedPrefStorage runs. Every use is null-safe, so before that point
     * validation returns false and payload values fall back to empty strings.
     */
    private var sharedPrefStorage: SharedprefStorage? = null
    var context: Context? = null
    /**
     * Selects the parent path in three places: the inverted age rule in the date picker,
     * ParentService for the create call, and the extra child-name and email checks in
     * validateFunction.
     */
    var isForParent = false
    /**
     * Mirrors the checkbox; every success branch of validateFunction needs it true.
     */
    private var isCheckBoxChecked = false
    /**
     * 0 means no gender is picked and blocks validation; 1 or 2 is sent as the user_gender string.
     */
    private var whichGenderSelected = 0
    /**
     * Blocks repeated taps. It is set true on a gender tap or a create-account tap, and set back
     * to false by both JSON parsers, by onError and by the date picker's failure paths.
     */
    var isUserClicked = false
    /**
     * UTC millisecond selection from the last accepted date, so the picker reopens on that day and
     * preselects it instead of today.
     */
    private var lastSelectedDate: Long? = null
    /**
     * Read by registerAndDeleteDeviceToken to decide whether an old token must be removed, and by
     * the PushNotificationDelete payload as the token to remove.
     */
    private var previousDeviceToken: String? = null
    private var scheduler: JobScheduler? = null
    /**
     * When true, both payloads become a profile_update request carrying the stored user_id and
     * access_token, and the parsers reuse the stored session instead of the one in the response.
     */
    var userRegistrationFlow = false
    /**
     * Set by updateSocialPlatFormValues. It makes validateFunction use its social branches and,
     * for parents, decides where navigation goes after sign-up.
     */
    var isFromSocial = false

    /**
     * Written from outside this class. validateFunction trims these values only for its checks,
     * and createPayloadForService sends them as they stand.
     */
    var firstName = ""
    var lastName = ""
    var firstNameChild = ""
    var lastNameChild = ""
    var email = ""
    var phone = ""
    var password = ""
    var dob = ""
    var socialEmailId = ""
    var userType = ""
    /**
     * Last date formatted by the picker, in yyyy-MM-dd.
     */
    var convertedDate: String = ""

    /**
     * Returns null before initSharedPrefStorage has run, because the storage reference is still
     * null then.
     */
    fun loadPreferences(key: String): String? {
        return sharedPrefStorage?.loadPreferences(key)
    }

    /**
     * Reads context, so context has to be set first. It stores the screen resolution only when
     * context is an Activity, and copies the application's isalreadylogged flag into its package
     * preferences under the ISALREADYLOGGED key.
     */
    fun initSharedPrefStorage() {
        sharedPrefStorage = SharedprefStorage.getInstance(context)

        val mcontext = context
        val app = getApplication<GlobalApplication>()

        if (mcontext is Activity) {
            sharedPrefStorage?.savePreferences(
                "ScreenResolution", app.getScreenResolution(
                    mcontext
                )
            )
        }

        val packageSharedPrefs = app.packagePreferences
        // edit() and apply() are skipped when packagePreferences is null; apply writes
        // asynchronously.
        val editor = packageSharedPrefs?.edit()
        editor?.putBoolean(app.ISALREADYLOGGED, app.isalreadylogged)
        editor?.apply()
    }

    /**
     * Derives isFromSocial and socialEmailId from the stored sign-up source and email; nothing
     * changes when no source is stored.
     */
    fun updateSocialPlatFormValues() {
        val whichSource = sharedPrefStorage?.loadPreferences(Constant.WHICHSOURCEFROMSIGNUP)
        val socialUserEmail = sharedPrefStorage?.loadPreferences(Constant.USER_EMAIL)

        if (whichSource != null) {
            // Only these four sources count as social, matched case-insensitively. For example, a
            // stored "google" sets the flag and "NATIVE" leaves it as it was; the flag is never
            // set back to false here.
            if (whichSource.equals("FACEBOOK", ignoreCase = true) ||
                whichSource.equals("TWITTER", ignoreCase = true) ||
                whichSource.equals("INSTAGRAM", ignoreCase = true) ||
                whichSource.equals("GOOGLE", ignoreCase = true)
            ) {
                isFromSocial = true
            }

            if (socialUserEmail != null) {
                // An address containing @facebook.com is treated like no email, so socialEmailId
                // becomes empty; validateFunction applies the same rule.
                socialEmailId = if (socialUserEmail.isEmpty() || socialUserEmail.contains("@facebook.com")) {
                    ""
                } else {
                    // set this email to email address field
                    socialUserEmail
                }
            }
        }
    }

    /**
     * Single click handler for the screen, dispatched on view id; ids not listed here are ignored.
     * The bounce animation is loaded on every click, though only some branches play it.
     */
    fun onClick(view: View?) {
        val animation = ProGlobalMethod.getButtonBounceAnimation(context)

        when (view?.id) {
            R.id.cv_male -> {
                // Ignored while isUserClicked is true. Otherwise it plays the bounce, records 1,
                // posts it and revalidates.
                if (!isUserClicked) {
                    view?.startAnimation(animation)
                    this.isUserClicked = true
                    whichGenderSelected = 1
                    genderSelectedLiveData.value = whichGenderSelected
                    validationLiveData.value = validateFunction()
                }
            }
            // Same steps as the male branch, recording 2.
            R.id.cv_female -> {
                if (!isUserClicked) {
                    view?.startAnimation(animation)
                    this.isUserClicked =  true
                    whichGenderSelected = 2
                    genderSelectedLiveData.value = whichGenderSelected
                    validationLiveData.value = validateFunction()
                }
            }

            R.id.et_dob -> {
                val mcontext = context

                // The picker needs the screen's supportFragmentManager, so nothing happens when
                // context is any other type.
                if (mcontext is UserBasicInfoScreen) {
                    hideSoftKeyboard(mcontext)

                    // Changes the process-wide default locale. The SimpleDateFormat below is built
                    // with Locale.getDefault(), and the split and toInt parsing after it expect
                    // plain yyyy-MM-dd digits.
                    Locale.setDefault(Locale.ENGLISH)

                    val builder = MaterialDatePicker.Builder.datePicker()

                    // Build constraints.
                    val constraintsBuilder =
                        CalendarConstraints.Builder()
                    // The opening month and the preselected day both come from the last accepted
                    // date, or from the current time on first open.
                    constraintsBuilder.setOpenAt(lastSelectedDate ?: System.currentTimeMillis())
                    builder.setTitleText("Select DOB").setSelection(
                        lastSelectedDate ?: System.currentTimeMillis()
                    ).setCalendarConstraints(constraintsBuilder.build())

                    val materialDatePicker = builder.build()
                    materialDatePicker.show(mcontext.supportFragmentManager, "DATE_PICKER")

                    // Runs only when the user confirms a date, so cancelling the picker changes
                    // nothing.
                    materialDatePicker.addOnPositiveButtonClickListener { selection ->
                        val currentTimeMillis = System.currentTimeMillis()

                        // A future date is dropped without any message: nothing is stored or
                        // posted and validation does not run again.
                        if (currentTimeMillis >= selection) {
                            lastSelectedDate = selection
                            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                            // MaterialDatePicker reports the chosen day as UTC midnight in
                            // milliseconds, so formatting in UTC keeps that day. For example,
                            // selection 0 gives 1970-01-01 in every device time zone.
                            sdf.timeZone = TimeZone.getTimeZone("UTC")
                            convertedDate = sdf.format(Date(selection))
                            // yyyy-MM-dd splits into year, month and day. For example, 1970-01-01
                            // gives ["1970", "01", "01"], which toInt turns into 1970, 1, 1 for
                            // calculateAge.
                            val split = convertedDate.split("-".toRegex()).toTypedArray()
                            if (split.size == 3) {
                                try {
                                    val age = ProGlobalMethod.calculateAge(
                                        split[0].toInt(),
                                        split[1].toInt(),
                                        split[2].toInt()
                                    )

                                    // Parents enter the child's date, so the rule is inverted: the
                                    // parent path accepts 13 whole years or fewer, and the player
                                    // path needs more than 13. An age of exactly 13 is accepted
                                    // for a parent and refused for a player.
                                    if (isForParent) {
                                        if (age.years <= 13) {
                                            Log.i("tag", "less then 13")
                                            dobSelectedLiveData.value = convertedDate
                                        } else {
                                            showAgeAlertLiveData.value =
                                                getApplication<GlobalApplication>().Parent_Dob_Message
                                        }
                                    } else {
                                        if (age.years > 13) {
                                            Log.i("tag", "greater then 13")
                                            dobSelectedLiveData.value = convertedDate
                                        } else {
                                            showAgeAlertLiveData.value =
                                                getApplication<GlobalApplication>().Dob_Message
                                        }
                                    }

                                    // Runs even when the age was refused. dob is a separate field
                                    // written from outside, so the result depends on what the
                                    // screen has put into dob.
                                    validationLiveData.value = validateFunction()
                                } catch (e: Exception) {
                                    // Any failure while parsing or computing the age clears the
                                    // click guard and leaves the date unposted.
                                    isUserClicked = false
                                    e.printStackTrace()
                                }
                            } else {
                                isUserClicked = false
                            }
                        }
                    }
                }
            }
            // The guard is set first, so a second tap during the bounce or while the request is in
            // flight is ignored; the parsers and onError clear it.
            R.id.btn_create_account -> {
                if(!isUserClicked) {
                    isUserClicked = true

                    // The request is tied to the end of the bounce only when the button is
                    // enabled, so the call starts after the animation finishes rather than at the
                    // tap.
                    if (view?.isEnabled == true) {
                        animation.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {}
                            override fun onAnimationEnd(animation: Animation?) {
                                // Parent mode sends the parent-and-child registration and player
                                // mode the player one; the reply comes back through getApiResponse
                                // with the same type.
                                if (isForParent)
                                    callApiService(VolleyServiceType.ParentService)
                                else
                                    callApiService(VolleyServiceType.PlayerService)
                            }
                            override fun onAnimationRepeat(animation: Animation?) {}
                        })
                    }

                    view?.startAnimation(animation)
                }
            }

            // Reads the checkbox's state after the toggle and revalidates.
            R.id.checkbox -> {
                if (view is AppCompatCheckBox) {
                    isCheckBoxChecked = view.isChecked
                    validationLiveData.value = validateFunction()
                }
            }
        }
    }

    /**
     * Decides whether the form may be submitted, choosing one rule set from stored state: social
     * with a usable email, social without one, email sign-up or mobile sign-up. All four need
     * trimmed non-empty names that pass Utils.isValidateSpecialChar, a trimmed password of 6 or
     * more characters, a non-empty dob, a chosen gender and the checkbox; parents also need both
     * child names. Null storage, an unknown MOBILE_OR_EMAIL value, or a social source with no
     * stored email all give false.
     */
    private fun validateFunction(): Boolean {
        sharedPrefStorage?.let {
            if (isFromSocial) {
                val socialUserEmail = it.loadPreferences(Constant.USER_EMAIL)
                // Uses the same test for a usable email as updateSocialPlatFormValues: non-empty
                // and without @facebook.com.
                if (socialUserEmail != null && socialUserEmail.isNotEmpty() &&
                    !socialUserEmail.contains("@facebook.com")
                ) {
                    // this is social login with email address
                    return if (firstName.trim().isNotEmpty() && Utils.isValidateSpecialChar(
                            firstName.trim(), ""
                        )
                    ) {
                        if (lastName.trim().isNotEmpty() && Utils.isValidateSpecialChar(
                                lastName.trim(), ""
                            )
                        ) {
                            // A player's email must be non-empty and pass validateEmail. For
                            // parents this step always passes, because isForParent makes both
                            // halves true.
                            if ((email.trim().isNotEmpty() || isForParent) && (ProGlobalMethod.validateEmail(
                                    email.trim()
                                ) || isForParent)
                            ) {
                                // Length is measured after trimming: "abc123" passes with 6
                                // characters, while " abc12 " trims to 5 and fails.
                                if (password.trim().isNotEmpty() && password.trim().length >= 6) {
                                    if (dob.trim().isNotEmpty() && whichGenderSelected != 0) {
                                        if (isForParent) {
                                            if (firstNameChild.trim().isNotEmpty()) {
                                                if (lastNameChild.trim().isNotEmpty()) {
                                                    if (isCheckBoxChecked) {
                                                        // A parent may leave email empty, but a non-empty
                                                        // email must pass validateEmail here.
                                                        ProGlobalMethod.validateEmail(email.trim()) || email.trim()
                                                            .isEmpty()
                                                    } else false
                                                } else false
                                            } else false
                                        } else {
                                            // A player needs only the checkbox at this point,
                                            // since every other rule was checked above.
                                            isCheckBoxChecked
                                        }
                                    } else false
                                } else false
                            } else false
                        } else false
                    } else false
                } else if (socialUserEmail != null) {
                    // this is social login without a usable email address
                    return if (firstName.trim().isNotEmpty() && Utils.isValidateSpecialChar(
                            firstName.trim(), ""
                        )
                    ) {
                        if (lastName.trim().isNotEmpty() && Utils.isValidateSpecialChar(
                                lastName.trim(), ""
                            )
                        ) {
                            // With no usable stored email, the email step is skipped completely;
                            // parents still get the final email check below.
                            if (password.trim().isNotEmpty() && password.trim().length >= 6) {
                                if (dob.trim().isNotEmpty() && whichGenderSelected != 0) {
                                    if (isForParent) {
                                        if (firstNameChild.trim().isNotEmpty()) {
                                            if (lastNameChild.trim().isNotEmpty()) {
                                                if (isCheckBoxChecked) {
                                                    ProGlobalMethod.validateEmail(email.trim()) || email.trim().isEmpty()
                                                } else false
                                            } else false
                                        } else false
                                    } else {
                                        isCheckBoxChecked
                                    }
                                } else false
                            } else false
                        } else false
                    } else false
                }
            } else if (it.loadPreferences(Constant.MOBILE_OR_EMAIL).equals("Email", ignoreCase = true)) {
                // Email sign-up applies the same chain as the social branch with a usable email,
                // whenever MOBILE_OR_EMAIL is Email in any letter case.
                return if (firstName.trim().isNotEmpty() && Utils.isValidateSpecialChar(
                        firstName.trim(), ""
                    )
                ) {
                    if (lastName.trim().isNotEmpty() && Utils.isValidateSpecialChar(
                            lastName.trim(), ""
                        )
                    ) {
                        if ((email.trim().isNotEmpty() || isForParent) && (ProGlobalMethod.validateEmail(
                                email.trim()
                            ) || isForParent)
                        ) {
                            if (password.trim().isNotEmpty() && password.trim().length >= 6) {
                                if (dob.trim().isNotEmpty() && whichGenderSelected != 0) {
                                    if (isForParent) {
                                        if (firstNameChild.trim().isNotEmpty()) {
                                            if (lastNameChild.trim().isNotEmpty()) {
                                                if (isCheckBoxChecked) {
                                                    ProGlobalMethod.validateEmail(email.trim()) || email.trim()
                                                        .isEmpty()
                                                } else false
                                            } else false
                                        } else false
                                    } else {
                                        isCheckBoxChecked
                                    }
                                } else false
                            } else false
                        } else false
                    } else false
                } else false
            } else if (it.loadPreferences(Constant.MOBILE_OR_EMAIL).equals("MOBILE", ignoreCase = true)) {
                // Mobile sign-up swaps the email step for a phone step, so email is checked only
                // for parents, at the end.
                return if (firstName.trim().isNotEmpty() && Utils.isValidateSpecialChar(
                        firstName.trim(), ""
                    )
                ) {
                    if (lastName.trim().isNotEmpty() && Utils.isValidateSpecialChar(
                            lastName.trim(), ""
                        )
                    ) {
                        // The trimmed phone must have 1 to 13 characters: a 10-character number
                        // passes and a 14-character one fails. Only length is checked here.
                        if (phone.trim().isNotEmpty() && phone.trim().length < 14) {
                            if (password.trim().isNotEmpty() && password.trim().length >= 6) {
                                if (dob.trim().isNotEmpty() && whichGenderSelected != 0) {
                                    if (isForParent) {
                                        if (firstNameChild.trim().isNotEmpty()) {
                                            if (lastNameChild.trim().isNotEmpty()) {
                                                if (isCheckBoxChecked) {
                                                    ProGlobalMethod.validateEmail(email.trim()) || email.trim().isEmpty()
                                                } else false
                                            } else false
                                        } else false
                                    } else {
                                        isCheckBoxChecked
                                    }
                                } else false
                            } else false
                        } else false
                    } else false
                } else false
            } else {
                // Reached when the source is not social and MOBILE_OR_EMAIL is neither Email nor
                // MOBILE.
                return false
            }
        }
        // Reached when storage is null, or when a social source has no stored email at all,
        // because that case matches neither inner branch and falls out of let.
        return false
    }

    /**
     * Each listed field revalidates on every edit through afterTextChanged. The two phone fields
     * get their own watchers that do the same thing; etDob is registered too, so text put into it
     * also revalidates.
     */
    fun addEditTextListener(binding: LayoutUserBasicInfoBinding) {
        binding.etFirstName.addTextChangedListener(this)
        binding.etLastName.addTextChangedListener(this)
        binding.etEmail.addTextChangedListener(this)
        binding.etPassword.addTextChangedListener(this)
        binding.etDob.addTextChangedListener(this)
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validationLiveData.value = validateFunction()
            }
        })
        
        binding.etFirstNameChild.addTextChangedListener(this)
        binding.etLastNameChild.addTextChangedListener(this)
        binding.etEmailParent.addTextChangedListener(this)
        binding.etPhoneParent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validationLiveData.value = validateFunction()
            }
        })
    }

    /**
     * Only afterTextChanged does any work; the other two callbacks stay empty.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Shared by every field registered with this object. The changed text is not read, because
     * validateFunction works from the ViewModel's properties, not from the EditText contents.
     */
    override fun afterTextChanged(s: Editable?) {
        validationLiveData.value = validateFunction()
    }

    /**
     * Hides the keyboard using the focused view's window token and then clears focus; does nothing
     * when no view has focus.
     */
    fun hideSoftKeyboard(userBasicInfoScreen: UserBasicInfoScreen) {
        val inputMethodManager = userBasicInfoScreen.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        val currentFocusedView = userBasicInfoScreen.currentFocus
        if (currentFocusedView != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
            currentFocusedView.clearFocus()
        }
    }

    /**
     * Builds the map for the given type and sends it with this object as the callback, so the
     * reply arrives in getApiResponse or onError.
     */
    fun callApiService(serviceType: VolleyServiceType) {
        val payload = createPayloadForService(serviceType)
        repository.initNetworkCall(context, payload, serviceType, this)
    }

    /**
     * Returns the form parameters for one request type; any other type gives an empty map. Stored
     * values that are missing become empty strings, so every value in the map is a String.
     */
    private fun createPayloadForService(serviceType: VolleyServiceType): Map<String, String> {
        val map = HashMap<String, String>()

        when (serviceType) {
            VolleyServiceType.ParentService -> {
                val strUserType = "2"
                val isParentPlayer = "1"  //IsParentPlayer  =1
                val genderToSend = whichGenderSelected.toString()

                // These locals, email included, come from storage. The local email hides the
                // property, so the typed email is reached through this.email below.
                val facebookUserId = sharedPrefStorage?.loadPreferences(Constant.FACEBOOK_USER_ID) ?: ""
                val twitterUserId = sharedPrefStorage?.loadPreferences(Constant.TWITTER_USER_ID) ?: ""
                val instagramUserId = sharedPrefStorage?.loadPreferences(Constant.INSTAGRAM_USER_ID) ?: ""
                val googleUserId = sharedPrefStorage?.loadPreferences(Constant.GOOGLE_USER_ID) ?: ""
                val email = sharedPrefStorage?.loadPreferences(Constant.USER_EMAIL) ?: ""
                val mobile = sharedPrefStorage?.loadPreferences(Constant.USERLOGINMOBILE) ?: ""
                val countryCodeISD = sharedPrefStorage?.loadPreferences(Constant.USER_LOGINCOUNTRYCODE) ?: ""
                val defaultUserId = sharedPrefStorage?.loadPreferences(Constant.DEFAULTUSER_ID) ?: ""
                val accessToken = sharedPrefStorage?.loadPreferences(Constant.ACCESS_TOKEN) ?: ""
                val whichSource = sharedPrefStorage?.loadPreferences(Constant.WHICHSOURCEFROMSIGNUP) ?: ""
                val fromSignInOrSignUp = sharedPrefStorage?.loadPreferences(Constant.NATIVEOROTHERFROMSIGNUP) ?: ""

                // A profile update reuses the stored session: it sends user_id and access_token
                // with request profile_update and profile_type personal. A fresh sign-up sends
                // only request register.
                if (userRegistrationFlow) {
                    map["request"] = "profile_update"
                    map["profile_type"] = "personal"
                    map["user_id"] = defaultUserId
                    map["access_token"] = accessToken

                } else {
                    map["request"] = "register"
                }

                map["user_type"] = strUserType //=2 is parent and 1 is player

                // Parent keys come from the parent name fields and the typed email, child keys
                // from the child name fields, and user_dob is sent as dob.
                map["parent_email"] = this.email
                map["parent_fname"] = this.firstName
                map["parent_lname"] = this.lastName
                map["user_fname"] = this.firstNameChild
                map["user_lname"] = this.lastNameChild
                map["user_gender"] = genderToSend
                map["user_pass"] = this.password
                map["user_dob"] = dob
                map["registration_steps"] = "3"
                map["gc_plateform"] = "android"
                map["isParentPlayer"] = isParentPlayer

                // Source-specific keys are added only when both stored values are present and
                // match one of the pairs below; FACEBOOK with MOBILE, for example, adds none of
                // them. signup_by is 1 for native email, 2 for native mobile, 3 for Facebook and
                // Twitter, and 5 for Instagram and Google.
                if (whichSource.isNotEmpty() && fromSignInOrSignUp.isNotEmpty()) {
                    // native email
                    if (whichSource.equals("NATIVE", ignoreCase = true) && fromSignInOrSignUp.equals("Email", ignoreCase = true)) {
                        // For native sign-ups, user_email and user_mobile come from storage, not
                        // from the form's email or phone fields.
                        map["user_email"] = email
                        map["user_mobile"] = ""
                        map["user_mobile_isd"] = ""
                        map["user_twid"] = ""
                        map["user_fbid"] = ""
                        map["signup_by"] = "1"
                    } else if (whichSource.equals("NATIVE", ignoreCase = true) && fromSignInOrSignUp.equals("MOBILE", ignoreCase = true)) {
                        // native mobile
                        map["user_email"] = ""
                        // The parent path sends the stored USERLOGINMOBILE unchanged, while the
                        // player path strips punctuation and spaces from its number.
                        map["user_mobile"] = mobile
                        map["user_mobile_isd"] = countryCodeISD
                        map["user_twid"] = ""
                        map["user_fbid"] = ""
                        map["signup_by"] = "2"
                    } else if (whichSource.equals("FACEBOOK", ignoreCase = true) && fromSignInOrSignUp.equals("Email", ignoreCase = true)) {
                        // facebook signUp
                        // plateform id changes //
                        map["user_twid"] = ""
                        // A @facebook.com address is sent as an empty user_email, which matches
                        // the rule in validateFunction.
                        map["user_email"] = if (email.isEmpty() || email.contains("@facebook.com")) {
                            ""
                        } else {
                            email
                        }
                        map["user_fbid"] = facebookUserId
                        map["signup_by"] = "3"  //signup by

                        map["user_mobile"] = ""
                        map["user_mobile_isd"] = ""
                    } else if (whichSource.equals("TWITTER", ignoreCase = true) && fromSignInOrSignUp.equals("Email", ignoreCase = true)) {
                        // twitter signUp
                        // plateform id changes //
                        map["user_twid"] = twitterUserId
                        map["user_email"] = if (email.isEmpty()) "" else email
                        map["user_fbid"] = ""
                        map["signup_by"] = "3"  //signup by

                        // set empty email for sending data
                        map["user_email"] = ""

                        // set empty mobile for sending data
                        map["user_mobile"] = ""
                        map["user_mobile_isd"] = ""
                    } else if (whichSource.equals("INSTAGRAM", ignoreCase = true) && fromSignInOrSignUp.equals("Email", ignoreCase = true)) {
                        // instagram signUp
                        // plateform id changes //
                        map["user_twid"] = ""
                        map["user_email"] = if (email.isEmpty()) "" else email
                        map["user_fbid"] = ""
                        // Only the Instagram and Google branches add user_instaid, and only the
                        // Google branch adds user_googleid.
                        map["user_instaid"] = instagramUserId
                        map["signup_by"] = "5"
                        // set empty email for sending data
                        map["user_email"] = ""

                        // set empty mobile for sending data
                        map["user_mobile"] = ""
                        map["user_mobile_isd"] = ""
                    } else if (whichSource.equals(
                            "GOOGLE",
                            ignoreCase = true
                        ) && fromSignInOrSignUp.equals("Email", ignoreCase = true)
                    ) {
                        // google signUp
                        // plateform id changes //
                        map["user_twid"] = ""
                        map["user_email"] = if (email.isEmpty()) "" else email
                        map["user_fbid"] = ""
                        map["user_instaid"] = ""
                        map["user_googleid"] = googleUserId
                        map["signup_by"] = "5"
                        // set empty email for sending data
                        map["user_email"] = ""

                        // set empty mobile for sending data
                        map["user_mobile"] = ""
                        map["user_mobile_isd"] = ""
                    }
                }
            }

            // Reads the same stored keys as the parent payload, except that the mobile number
            // comes from USER_MOBILE instead of USERLOGINMOBILE.
            VolleyServiceType.PlayerService -> {
                val dobPlayer: String
                val strUserType = "1"
                val facebookUserId = sharedPrefStorage?.loadPreferences(Constant.FACEBOOK_USER_ID) ?: ""
                val twitterUserId = sharedPrefStorage?.loadPreferences(Constant.TWITTER_USER_ID) ?: ""
                val instagramUserId = sharedPrefStorage?.loadPreferences(Constant.INSTAGRAM_USER_ID) ?: ""
                val googleUserId = sharedPrefStorage?.loadPreferences(Constant.GOOGLE_USER_ID) ?: ""
                val email = sharedPrefStorage?.loadPreferences(Constant.USER_EMAIL) ?: ""
                val mobile = sharedPrefStorage?.loadPreferences(Constant.USER_MOBILE) ?: ""
                val countryCodeISD = sharedPrefStorage?.loadPreferences(Constant.USER_LOGINCOUNTRYCODE) ?: ""
                val defaultUserId = sharedPrefStorage?.loadPreferences(Constant.DEFAULTUSER_ID) ?: ""
                val accessToken = sharedPrefStorage?.loadPreferences(Constant.ACCESS_TOKEN) ?: ""
                val whichSource = sharedPrefStorage?.loadPreferences(Constant.WHICHSOURCEFROMSIGNUP) ?: ""
                val fromSignInOrSignUp = sharedPrefStorage?.loadPreferences(Constant.NATIVEOROTHERFROMSIGNUP) ?: ""
                val genderToSend = whichGenderSelected.toString()

                dobPlayer = dob

                // Same session rule as the parent path, with profile_type player.
                if (userRegistrationFlow) {
                    map["request"] = "profile_update"
                    map["profile_type"] = "player"
                    map["user_id"] = defaultUserId
                    map["access_token"] = accessToken

                } else {
                    map["request"] = "register"
                }

                map["user_type"] = strUserType // 1 = player
                // Player names come from the main name fields; no parent or child keys and no
                // isParentPlayer are sent.
                map["user_fname"] = firstName
                map["user_lname"] = lastName
                map["user_pass"] = password
                map["user_dob"] = dobPlayer
                map["user_gender"] = genderToSend
                map["registration_steps"] = "3"
                map["gc_plateform"] = "android"

                if (whichSource.isNotEmpty() && fromSignInOrSignUp.isNotEmpty()) {
                    // native email
                    if (whichSource.equals("NATIVE", ignoreCase = true) && fromSignInOrSignUp.equals("Email", ignoreCase = true)) {
                        map["user_email"] = email
                        map["user_mobile"] = ""
                        map["user_mobile_isd"] = ""
                        map["user_twid"] = ""
                        map["user_fbid"] = ""
                        map["signup_by"] = "1"
                    } else if (whichSource.equals("NATIVE", ignoreCase = true) && fromSignInOrSignUp.equals("MOBILE", ignoreCase = true)) {
                        // native mobile: strip punctuation and spaces from the number
                        val newString = mobile.replace("\\p{P}".toRegex(), "")
                        map["user_email"] = ""
                        // \p{P} removes Unicode punctuation and this call removes spaces: "(12)
                        // 34-56" becomes "12 3456" and then "123456". A leading plus is not
                        // punctuation, so it stays.
                        map["user_mobile"] = newString.replace(" ", "")
                        map["user_mobile_isd"] = countryCodeISD
                        map["user_twid"] = ""
                        map["user_fbid"] = ""
                        map["signup_by"] = "2"
                    } else if (whichSource.equals("FACEBOOK", ignoreCase = true) && fromSignInOrSignUp.equals("Email", ignoreCase = true)) {
                        // facebook signUp
                        // plateform id changes //
                        map["user_twid"] = ""
                        map["user_email"] = if (email.isEmpty() || email.contains("@facebook.com")) {
                            ""
                        } else {
                            email
                        }
                        map["user_fbid"] = facebookUserId
                        map["signup_by"] = "3"  //signup by

                        // set empty mobile for sending data
                        map["user_mobile"] = ""
                        map["user_mobile_isd"] = ""
                    } else if (whichSource.equals("TWITTER", ignoreCase = true) && fromSignInOrSignUp.equals("Email", ignoreCase = true)) {
                        // twitter signUp
                        // plateform id changes //
                        map["user_twid"] = twitterUserId
                        map["user_email"] = if (email.isEmpty()) "" else email
                        map["user_fbid"] = ""
                        map["signup_by"] = "3"  //signup by

                        // set empty email for sending data
                        map["user_email"] = ""

                        // set empty mobile for sending data
                        map["user_mobile"] = ""
                        map["user_mobile_isd"] = ""
                    } else if (whichSource.equals("INSTAGRAM", ignoreCase = true) && fromSignInOrSignUp.equals("Email", ignoreCase = true)) {
                        // instagram signUp
                        // plateform id changes //
                        map["user_twid"] = ""
                        map["user_email"] = if (email.isEmpty()) "" else email
                        map["user_fbid"] = ""
                        map["user_instaid"] = instagramUserId
                        map["signup_by"] = "5"
                        // set empty email for sending data
                        map["user_email"] = ""

                        // set empty mobile for sending data
                        map["user_mobile"] = ""
                        map["user_mobile_isd"] = ""
                    } else if (whichSource.equals("GOOGLE", ignoreCase = true) && fromSignInOrSignUp.equals("Email", ignoreCase = true)
                    ) {
                        // google signUp
                        // plateform id changes //
                        map["user_twid"] = ""
                        map["user_email"] = if (email.isEmpty()) "" else email
                        map["user_fbid"] = ""
                        map["user_instaid"] = ""
                        map["user_googleid"] = googleUserId
                        map["signup_by"] = "5"

                        // set empty mobile for sending data
                        map["user_mobile"] = ""
                        map["user_mobile_isd"] = ""
                    }
                }
            }

            // Registers the stored DEVICE_TOKEN, which is why registerAndDeleteDeviceToken saves
            // the new token before asking for this payload. user_id and access_token come from
            // ProGlobalMethod, not from this ViewModel's storage.
            VolleyServiceType.PushNotificationRegister -> {
                val deviceToken = sharedPrefStorage?.loadPreferences(Constant.DEVICE_TOKEN) ?: ""

                map["request"] = "pushNotification"
                map["action"] = "create"
                map["user_id"] = ProGlobalMethod.getUserID()
                map["access_token"] = ProGlobalMethod.getUserAccessToken()
                map["token_type"] = "3"
                map["token"] = deviceToken
            }

            // Deletes previousDeviceToken, sending an empty token when it is null.
            VolleyServiceType.PushNotificationDelete -> {
                map["request"] = "pushNotification"
                map["action"] = "delete"
                map["user_id"] = ProGlobalMethod.getUserID()
                map["access_token"] = ProGlobalMethod.getUserAccessToken()
                map["token_type"] = "3"
                map["token"] = previousDeviceToken ?: ""
            }

            else -> {}
        }

        return map
    }

    /**
     * Only the two registration replies are parsed, after trimming; push-token replies and a null
     * result are ignored.
     */
    override fun getApiResponse(result: String?, type: VolleyServiceType) {
        if (result != null) {
            when (type) {
                VolleyServiceType.ParentService -> {
                    parseJsonParentData(result.trim())
                }

                VolleyServiceType.PlayerService -> {
                    parseJsonPlayerData(result.trim())
                }

                else -> {}
            }
        }
    }

    /**
     * Fetches the current Firebase instance token asynchronously. When it differs from
     * previousDeviceToken (ignoring case), the old token is deleted first if there is one; either
     * way the new token is stored and registered. A failed task or a null token does nothing.
     */
    private fun registerAndDeleteDeviceToken() {
        val instanceIDTask1 = FirebaseInstanceId.getInstance()
        instanceIDTask1.instanceId
            .addOnCompleteListener(object : OnCompleteListener<InstanceIdResult> {
                override fun onComplete(task: Task<InstanceIdResult>) {
                    if (!task.isSuccessful) {
                        return
                    }

                    val mToken = task.result?.token

                    if (mToken != null) {
                        if (!mToken.equals(previousDeviceToken, ignoreCase = true)) {
                            // previous device token differs from the current FCM token
                            if (previousDeviceToken != null) {
                                callApiService(VolleyServiceType.PushNotificationDelete)
                            }

                            // Saved before the register call, because the PushNotificationRegister
                            // payload reads DEVICE_TOKEN from storage.
                            sharedPrefStorage?.savePreferences(Constant.DEVICE_TOKEN, mToken)
                            callApiService(VolleyServiceType.PushNotificationRegister)
                        } else {
                            sharedPrefStorage?.savePreferences(Constant.DEVICE_TOKEN, mToken)
                            callApiService(VolleyServiceType.PushNotificationRegister)
                        }
                    }
                }
            })
    }

    /**
     * Handles the player registration reply: status 1 means success, and anything else reads data
     * as a nested JSON object of field errors. A JSONException, for example from a body that is
     * not JSON or a data value that is not an object, only clears the click guard and prints the
     * trace.
     */
    private fun parseJsonPlayerData(result : String) {
        try {
            val responseTrim = result.trim()
            val jsonObject = JSONObject(responseTrim)

            var accessToken = ""
            var userId = ""
            var userNiceName = ""

            val status = jsonObject.optString("status")

            val application = getApplication<GlobalApplication>()
            // Cleared before branching, so the create button works again whether the server
            // accepted or refused.
            isUserClicked = false

            if (status.equals("1", ignoreCase = true)) {
                // On a profile update the session in the reply is not used; the stored id, token
                // and nickname are kept.
                if (userRegistrationFlow) {
                    userId = sharedPrefStorage?.loadPreferences(Constant.DEFAULTUSER_ID) ?: ""
                    accessToken = sharedPrefStorage?.loadPreferences(Constant.ACCESS_TOKEN) ?: ""
                    userNiceName = sharedPrefStorage?.loadPreferences(Constant.DEFAULTUSER_NICKNAME) ?: ""

                } else {
                    accessToken = jsonObject.optString("access_token")
                    userId = jsonObject.optString("user_id")
                    userNiceName = jsonObject.optString("user_nicename")

                    // Persisted so that later requests, profile updates in userRegistrationFlow
                    // among them, read this session from storage.
                    sharedPrefStorage?.apply {
                        savePreferences(Constant.DEFAULTUSER_ID, userId)
                        savePreferences(Constant.ACCESS_TOKEN, accessToken)
                        savePreferences(Constant.DEFAULTUSER_NICKNAME, userNiceName)
                        savePreferences(Constant.USER_NAME, "$firstName $lastName")
                    }
                }

                // Marks the app as logged in and replaces the stored logged-in record with this
                // user. Compared with the parent path, the arguments to saveLoggedInUserDetails
                // differ only in the fifth, seventh and twelfth positions.
                application.isalreadylogged = true
                application.IsRememberMe = true
                LoggedUserDetailsMetaData.deleteLoggedInUserRecords()
                ProGlobalMethod.saveLoggedInUserDetails(
                    userId, accessToken, userNiceName, "$firstName $lastName", "1",
                    "", "", "2", "", "", "", "", 1
                )

                // Runs after the session is saved; the push requests it starts read the user id
                // and token through ProGlobalMethod.
                registerAndDeleteDeviceToken()

                // Native sign-ups go straight on. Social ones need a non-empty stored email;
                // without one they go to the force email/phone screen, with the SocialSignUp
                // marker both saved in storage and put in the Intent extra.
                val whichSource = sharedPrefStorage?.loadPreferences(Constant.WHICHSOURCEFROMSIGNUP) ?: ""
                if (whichSource.equals("NATIVE", ignoreCase = true)) {
                    openChatBotLiveData.value = Intent()
                } else {
                    val socialUserEmail = sharedPrefStorage?.loadPreferences(Constant.USER_EMAIL)
                    if (!socialUserEmail.isNullOrEmpty()) {
                        openChatBotLiveData.value = Intent()
                    } else {
                        sharedPrefStorage?.savePreferences("throughsignupsetting", "SocialSignUp")
                        val intent = Intent().apply {
                            putExtra("throughSignUpOrSetting", "SocialSignUp")
                        }
                        openForceEmailPhoneScreen.value = intent
                    }
                }

            } else {
                // The first matching error key wins: a reply with both user_fname and user_lname
                // errors shows only the first-name message, and other keys show nothing.
                val data = jsonObject.optString("data")
                val jsonObject1 = JSONObject(data)

                if (jsonObject1.has("user_fname")) {
                    val alert = jsonObject1.optString("user_fname")
                    UserBasicInfoScreen.showAlert(alert, application.ALERT, context)

                } else if (jsonObject1.has("user_lname")) {
                    val alert = jsonObject1.optString("user_lname")
                    UserBasicInfoScreen.showAlert(alert, application.ALERT, context)
                }
            }
        } catch (e: JSONException) {
            isUserClicked = false
            e.printStackTrace()
        }
    }

    /**
     * Parent version of parseJsonPlayerData with the same status, session and error handling. On
     * success it also keeps the avatar from the reply, and on a profile update the avatar is
     * empty.
     */
    private fun parseJsonParentData(result: String) {
        try {
            val application = getApplication<GlobalApplication>()
            val jsonObject = JSONObject(result)

            var accessToken: String?
            var userId: String?
            var userNiceName: String?
            var avatar: String?

            val status = jsonObject.optString("status")

            isUserClicked = false

            if (status.equals("1", ignoreCase = true)) {
                if (userRegistrationFlow) {
                    avatar = ""
                    userId = sharedPrefStorage?.loadPreferences(Constant.DEFAULTUSER_ID) ?: ""
                    accessToken = sharedPrefStorage?.loadPreferences(Constant.ACCESS_TOKEN) ?: ""
                    userNiceName = sharedPrefStorage?.loadPreferences(Constant.DEFAULTUSER_NICKNAME) ?: ""
                } else {
                    accessToken = jsonObject.optString("access_token")
                    userId = jsonObject.optString("user_id")
                    userNiceName = jsonObject.optString("user_nicename")
                    avatar = jsonObject.optString("avatar")

                    // Unlike the player path, USER_NAME is not saved here.
                    sharedPrefStorage?.apply {
                        savePreferences(Constant.DEFAULTUSER_ID, userId)
                        savePreferences(Constant.ACCESS_TOKEN, accessToken)
                        savePreferences(Constant.DEFAULTUSER_NICKNAME, userNiceName)
                    }
                }

                application.isalreadylogged = true
                application.IsRememberMe = true
                LoggedUserDetailsMetaData.deleteLoggedInUserRecords()
                ProGlobalMethod.saveLoggedInUserDetails(
                    userId, accessToken, userNiceName, "$firstName $lastName", "2", "",
                    "1", "2", "", "", "", avatar, 1
                )

                registerAndDeleteDeviceToken()

                // Navigation here is decided by isFromSocial rather than by the stored source
                // string. A social parent always gets the SocialSignUp marker in storage, and
                // continues to the chat screen only when the stored email is non-empty.
                if (isFromSocial) {
                    sharedPrefStorage?.savePreferences("throughsignupsetting", "SocialSignUp")
                    val socialUserEmail = sharedPrefStorage?.loadPreferences(Constant.USER_EMAIL) ?: ""
                    if (socialUserEmail.isNotEmpty()) {
                        openChatBotLiveData.value = Intent()
                    } else {
                        val intent = Intent().apply {
                            putExtra("throughSignUpOrSetting", "SocialSignUp")
                        }
                        openForceEmailPhoneScreen.value = intent
                    }
                } else {
                    // A non-social parent sign-up records its source as NATIVE before moving on.
                    sharedPrefStorage?.savePreferences(Constant.WHICHSOURCEFROMSIGNUP, "NATIVE")
                    openChatBotLiveData.value = Intent()
                }
            } else {
                // show the first field error returned by the server

                val data = jsonObject.optString("data")
                // Errors are checked in the order parent first name, parent last name, child first
                // name, child last name, and only the first one present is shown.
                val jsonObject1 = JSONObject(data)

                if (jsonObject1.has("parent_fname")) {
                    val alert = jsonObject1.optString("parent_fname")
                    UserBasicInfoScreen.showAlert(alert, application.ALERT, context)
                } else if (jsonObject1.has("parent_lname")) {
                    val alert = jsonObject1.optString("parent_lname")
                    UserBasicInfoScreen.showAlert(alert, application.ALERT, context)
                } else if (jsonObject1.has("user_fname")) {
                    val alert = jsonObject1.optString("user_fname")
                    UserBasicInfoScreen.showAlert(alert, application.ALERT, context)
                } else if (jsonObject1.has("user_lname")) {
                    val alert = jsonObject1.optString("user_lname")
                    UserBasicInfoScreen.showAlert(alert, application.ALERT, context)
                }
            }
        } catch (e: JSONException) {
            isUserClicked = false
            e.printStackTrace()
        }
    }

    /**
     * Failure callback for any request sent by callApiService, including the push-token calls. It
     * releases the click guard, hides the progress dialog, passes the error to
     * ProGlobalMethod.scheduleNetworkJob, logs the failure with its VolleyErrorHelper type and
     * tells the screen whether to show the no-connection snackbar.
     */
    override fun onError(error: VolleyError) {
        isUserClicked = false
        GlobalApplication.hideProgressDialog(context)
        ProGlobalMethod.scheduleNetworkJob(
            scheduler,
            context,
            error
        )
        GcProFlurryEventLog.getFlurryClassInstance().trackApiResponseFailure(
            error.toString(),
            VolleyErrorHelper.getErrorType(error, context)
        )

        // Posts false for any other error, which replaces an earlier true.
        showNetworkSnackBarLiveData.value = error is NoConnectionError
    }

    /**
     * Recomputes validity on demand, for example after isForParent or the field properties are
     * changed directly, since those changes trigger no callback here.
     */
    fun setCreateAccountButtonAppearance() {
        validationLiveData.value = validateFunction()
    }
}
