/*
 * Runs the sign-up screen's choice between email, phone and social (Facebook, Twitter, Instagram,
 * Google) sign-up, and publishes every outcome through LiveData for the screen to observe. Clicks
 * and the social SDK callbacks build a request map in createPayloadForService and send it through
 * the repository. Results return to getApiResponse, which parses a first "register" response, may
 * chain a second "profile_read" request, and then routes to registration, GDPR, mobile-number or
 * home screens. Preferences hold ids, tokens and the sign-up source between these steps, so
 * context must be set and initSharedPrefStorage called before any click, callback or request.
 */
package com.talveRen.talveRen.viewModels

import android.app.Application
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.android.volley.NoConnectionError
import com.android.volley.VolleyError
import com.talveRen.talveRen.R
import com.talveRen.talveRen.handler.FlurryEventHandler.FlurryEventHandler
import com.talveRen.talveRen.repositories.NewSignUpScreenRepository
import com.talveRen.talveRen.utilities.Constant
import com.talveRen.talveRen.utilities.GlobalApplication
import com.talveRen.talveRen.utilities.SharedprefStorage
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.iid.FirebaseInstanceId

import networkCall.OnServiceResult
import networkCall.VolleyServiceType

import org.json.JSONException
import org.json.JSONObject

import pro.pojo.ChatBotMetaData
import pro.pojo.LoggedUserDetailsMetaData

import sellaRen.ProGlobalMethod

import cyreTia.FacebookUser
import cyreTia.TwitterUser

/**
 * Acts as its own OnServiceResult, so every request sent by callApiService reports back to
 * getApiResponse or onError on this same instance.
 */
class NewSignUpViewModel(application: Application) : AndroidViewModel(application),
    OnServiceResult {

    /**
     * Must be assigned by the owner before initSharedPrefStorage or any request; reading it
     * earlier throws because it is lateinit.
     */
    lateinit var context: Context
    lateinit var sharedPrefStorage: SharedprefStorage
    /**
     * Passed to ProGlobalMethod.scheduleNetworkJob in onError; nothing shown here assigns it, so
     * it stays null.
     */
    private var scheduler: JobScheduler? = null

    /**
     * Holds the push token to unregister; the PushNotificationDelete payload reads this field at
     * the moment callApiService builds the map, so it must be set before that call.
     */
    private var previousDeviceToken: String? = null
    /**
     * Filled from the profile response, and tested together with userMobileNumber to decide
     * whether the mobile-number screen is still needed.
     */
    var userEmail: String? = null
    var userMobileNumber: String? = null
    //virtual social email id
    var userVirtualSocialEmailId: String? = null

    var appNewUpdateContent: String? = null
    var appVersionType: String? = null

    /**
     * Set from registration_flow_data in the profile response; it is only stored here for other
     * code to read.
     */
    var registrationSteps: String? = null

    /**
     * Set by the Facebook and Google callbacks and read later when their register payloads are
     * built, so the callback must run before the request.
     */
    private var userSocialEmailId: String? = null// email id received from google and facebook sign in

    //instagram id is constant we hardcode
    private val instagramUserId = 108121621

    /**
     * Set by handleStatusZeroForSignUp before the error message is posted, so an observer of
     * signUpOnErrorLiveData reads the matching value.
     */
    var showContactSupportAlert = false

    /**
     * Cleared by the social callbacks, by onError and at the end of the reverse animations, so
     * that a new option can be chosen again.
     */
    var isUserClicked = false//avoids handling multiple clicks

    /**
     * Needs context to be set already; it creates the storage used by every payload and parser,
     * and puts two named private preference files on the GlobalApplication instance.
     */
    fun initSharedPrefStorage() {
        sharedPrefStorage = SharedprefStorage.getInstance(context)

        val app = getApplication<GlobalApplication>()
        // The two preference files are created here and stored as fields on the application, so
        // other code can reach them through GlobalApplication.
        app.loginPreferences = context.getSharedPreferences("login_preference", Context.MODE_PRIVATE)//setting inside the app class
        app.packagePreferences = context.getSharedPreferences("gc_sharedpref", Context.MODE_PRIVATE)//setting inside the app class
    }

    //region animation methods

    //region email animation methods

    val emailAnimationListLiveData by lazy { MutableLiveData<List<Animation>>() }
    val emailAnimationStateLiveData by lazy { MutableLiveData<Int>() }//0->start, 1->end, 2-> second animation end && 3-> third animation start

    /**
     * Builds six fresh animations on every call, so listeners never pile up across clicks. Indices
     * are 0 slide left, 1 button slide right, 2 options slide left, 3 slide right, 4 fade out and
     * 5 slide to bottom. The caller starts them on its views, and the listeners post codes 0 to 3
     * to emailAnimationStateLiveData as each phase begins or ends.
     */
    private fun getEmailAnimationList(): List<Animation> {
        val moveToLeftAnimation = AnimationUtils.loadAnimation(
            getApplication<Application>().applicationContext,
            R.anim.sign_up_slide_to_left
        )

        val moveToRightButtonAnimation = AnimationUtils.loadAnimation(
            getApplication<Application>().applicationContext,
            R.anim.sign_up_slide_to_right
        )

        val moveToLeftOptionsContainerAnimation = AnimationUtils.loadAnimation(
            getApplication<Application>().applicationContext,
            R.anim.sign_up_slide_to_left
        )
        // A 100 ms start offset staggers the options container behind the first left slide, which
        // starts at once.
        moveToLeftOptionsContainerAnimation.startOffset = 100

        val moveFadeInAnimation = AnimationUtils.loadAnimation(
            getApplication<Application>().applicationContext,
            R.anim.sign_up_slide_to_right
        )
        moveFadeInAnimation.startOffset = 100

        val fadeOutAnimation = AnimationUtils.loadAnimation(
            getApplication<Application>().applicationContext,
            R.anim.sign_up_fade_out
        )
        val slideToBottomAnimation = AnimationUtils.loadAnimation(
            getApplication<Application>().applicationContext,
            R.anim.sign_up_slide_to_bottom
        )

        // State 0 is posted as the first slide starts, before any other phase code.
        moveToLeftAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                emailAnimationStateLiveData.value = 0
            }

            override fun onAnimationEnd(animation: Animation) {

            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })

        // The delayed right slide reports state 1 when it ends; its 100 ms offset makes it among
        // the last to finish.
        moveFadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                emailAnimationStateLiveData.value = 1
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })

        // State 2 marks the end of the fade-out.
        fadeOutAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                emailAnimationStateLiveData.value = 2
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })

        // State 3 is posted when the slide to bottom begins, not when it ends.
        slideToBottomAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                emailAnimationStateLiveData.value = 3
            }

            override fun onAnimationEnd(animation: Animation) {

            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })

        // Observers take animations by position, so this order is part of the contract with the
        // screen.
        val animationList = mutableListOf<Animation>()
        animationList.add(moveToLeftAnimation)
        animationList.add(moveToRightButtonAnimation)
        animationList.add(moveToLeftOptionsContainerAnimation)
        animationList.add(moveFadeInAnimation)
        animationList.add(fadeOutAnimation)
        animationList.add(slideToBottomAnimation)
        return animationList
    }

    val emailReverseAnimListLiveData by lazy { MutableLiveData<List<Animation>>() }
    val emailReverseAnimStateLiveData by lazy { MutableLiveData<Int>() }//0->first reverse anim end, 1->second reverse anim end && 2-> third reverse anim start

    /**
     * Builds the six animations that bring the email option back. It posts them as a list,
     * attaches listeners that report 0, 1 and 2, and then posts 3 at once. Code 3 therefore
     * arrives on the call itself, ahead of any animation callback, and lets the observer start the
     * list.
     */
    fun startEmailReverseAnimation() {
        val slideFromBottomToTopAnimation = AnimationUtils.loadAnimation(
            getApplication<Application>().applicationContext,
            R.anim.slide_from_bottom_to_top
        )
        val moveFadeInAnimation = AnimationUtils.loadAnimation(
            getApplication<Application>().applicationContext,
            R.anim.sign_up_fade_in
        )
        val leftToRightButtonAnimation = AnimationUtils.loadAnimation(
            getApplication<Application>().applicationContext,
            R.anim.slide_from_left_to_right
        )
        val rightToLeftOptionsContainerAnimation = AnimationUtils.loadAnimation(
            getApplication<Application>().applicationContext,
            R.anim.slide_from_right_to_left
        )
        val leftToRightAnimation = AnimationUtils.loadAnimation(
            getApplication<Application>().applicationContext,
            R.anim.slide_from_left_to_right
        )
        val rightToLeftAnimation = AnimationUtils.loadAnimation(
            getApplication<Application>().applicationContext,
            R.anim.slide_from_right_to_left
        )

        // Order is 0 bottom-to-top, 1 fade in, 2 button left-to-right, 3 options right-to-left, 4
        // left-to-right, 5 right-to-left, and observers read these positions.
        val animationList = mutableListOf<Animation>()
        animationList.add(slideFromBottomToTopAnimation)
        animationList.add(moveFadeInAnimation)
        animationList.add(leftToRightButtonAnimation)
        animationList.add(rightToLeftOptionsContainerAnimation)
        animationList.add(leftToRightAnimation)
        animationList.add(rightToLeftAnimation)

        // The list is published before the listeners are attached and before state 3 is posted, so
        // an observer that reacts to state 3 already has the list.
        emailReverseAnimListLiveData.value = animationList

        slideFromBottomToTopAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                emailReverseAnimStateLiveData.value = 0
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        moveFadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                emailReverseAnimStateLiveData.value = 1
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        // Code 2 fires when the options container starts moving back, not when it ends.
        rightToLeftOptionsContainerAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                emailReverseAnimStateLiveData.value = 2
            }

            override fun onAnimationEnd(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        // The click lock is released only when this left-to-right slide (index 4) finishes, so a
        // new option cannot be picked while the reverse runs.
        leftToRightAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                isUserClicked = false
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        // Posted synchronously at the end of the call, so it is the first code observers get in
        // this reverse run.
        emailReverseAnimStateLiveData.value = 3
    }

    //endregion

    //region Phone animation methods

    val phoneAnimationListLiveData by lazy { MutableLiveData<List<Animation>>() }
    val phoneAnimationStateLiveData by lazy { MutableLiveData<Int>() }//0->start, 1->end, 2-> second animation end && 3-> third animation start

    /**
     * Same six-step sequence, offsets and state codes as the email version, but it reports to the
     * phone LiveData so the two cards can be animated independently.
     */
    private fun getPhoneAnimationList(): List<Animation> {
        val moveToLeftAnimation = AnimationUtils.loadAnimation(
            getApplication<Application>().applicationContext,
            R.anim.sign_up_slide_to_left
        )

        val moveToRightButtonAnimation = AnimationUtils.loadAnimation(
            getApplication<Application>().applicationContext,
            R.anim.sign_up_slide_to_right
        )

        val moveToLeftOptionsContainerAnimation = AnimationUtils.loadAnimation(
            getApplication<Application>().applicationContext,
            R.anim.sign_up_slide_to_left
        )
        // The same 100 ms stagger as for email: options container and delayed slide start after
        // the first slide.
        moveToLeftOptionsContainerAnimation.startOffset = 100

        val moveFadeInAnimation = AnimationUtils.loadAnimation(
            getApplication<Application>().applicationContext,
            R.anim.sign_up_slide_to_right
        )
        moveFadeInAnimation.startOffset = 100

        val fadeOutAnimation = AnimationUtils.loadAnimation(
            getApplication<Application>().applicationContext,
            R.anim.sign_up_fade_out
        )
        val slideToBottomAnimation = AnimationUtils.loadAnimation(
            getApplication<Application>().applicationContext,
            R.anim.sign_up_slide_to_bottom
        )

        moveToLeftAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                phoneAnimationStateLiveData.value = 0
            }

            override fun onAnimationEnd(animation: Animation) {

            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })

        moveFadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                phoneAnimationStateLiveData.value = 1
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })

        fadeOutAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                phoneAnimationStateLiveData.value = 2
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })

        slideToBottomAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                phoneAnimationStateLiveData.value = 3
            }

            override fun onAnimationEnd(animation: Animation) {

            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })

        val animationList = mutableListOf<Animation>()
        animationList.add(moveToLeftAnimation)
        animationList.add(moveToRightButtonAnimation)
        animationList.add(moveToLeftOptionsContainerAnimation)
        animationList.add(moveFadeInAnimation)
        animationList.add(fadeOutAnimation)
        animationList.add(slideToBottomAnimation)
        return animationList
    }

    val phoneReverseAnimListLiveData by lazy { MutableLiveData<List<Animation>>() }
    val phoneReverseAnimStateLiveData by lazy { MutableLiveData<Int>() }//0->first reverse anim end, 1->second reverse anim end && 2-> third reverse anim start

    /**
     * Reverse sequence for the phone card, the same as startEmailReverseAnimation. It publishes
     * the list, reports 0, 1 and 2 from listeners, posts 3 at once, and frees isUserClicked when
     * index 4 ends.
     */
    fun startPhoneReverseAnimation() {
        val slideFromBottomToTopAnimation = AnimationUtils.loadAnimation(
            getApplication<Application>().applicationContext,
            R.anim.slide_from_bottom_to_top
        )
        val moveFadeInAnimation = AnimationUtils.loadAnimation(
            getApplication<Application>().applicationContext,
            R.anim.sign_up_fade_in
        )
        val leftToRightButtonAnimation = AnimationUtils.loadAnimation(
            getApplication<Application>().applicationContext,
            R.anim.slide_from_left_to_right
        )
        val rightToLeftOptionsContainerAnimation = AnimationUtils.loadAnimation(
            getApplication<Application>().applicationContext,
            R.anim.slide_from_right_to_left
        )
        val leftToRightAnimation = AnimationUtils.loadAnimation(
            getApplication<Application>().applicationContext,
            R.anim.slide_from_left_to_right
        )
        val rightToLeftAnimation = AnimationUtils.loadAnimation(
            getApplication<Application>().applicationContext,
            R.anim.slide_from_right_to_left
        )

        val animationList = mutableListOf<Animation>()
        animationList.add(slideFromBottomToTopAnimation)
        animationList.add(moveFadeInAnimation)
        animationList.add(leftToRightButtonAnimation)
        animationList.add(rightToLeftOptionsContainerAnimation)
        animationList.add(leftToRightAnimation)
        animationList.add(rightToLeftAnimation)

        // Published before the listeners are set and before the synchronous state 3, just as in
        // the email reverse.
        phoneReverseAnimListLiveData.value = animationList

        slideFromBottomToTopAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                phoneReverseAnimStateLiveData.value = 0
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        moveFadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                phoneReverseAnimStateLiveData.value = 1
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        rightToLeftOptionsContainerAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                phoneReverseAnimStateLiveData.value = 2
            }

            override fun onAnimationEnd(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        // Ending this slide is what clears isUserClicked for the phone path.
        leftToRightAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                isUserClicked = false
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        // Immediate code 3, delivered on this call before any animation callback.
        phoneReverseAnimStateLiveData.value = 3
    }

    //endregion

    //endregion

    fun onClick(view: View) {
        // Email and phone post a fresh animation list only when isUserClicked is false, but state
        // 4 is posted on every click. The social cards only bounce the tapped view.
        when (view.id) {
            R.id.cv_email -> {
                // Only the list assignment is inside this if; the next line runs regardless.
                if (!isUserClicked)
                    emailAnimationListLiveData.value = getEmailAnimationList()
                emailAnimationStateLiveData.value = 4
            }
            R.id.cv_phone -> {
                if (!isUserClicked)
                    phoneAnimationListLiveData.value = getPhoneAnimationList()
                phoneAnimationStateLiveData.value = 4
            }
            // Tapping a social card bounces the tapped view with ProGlobalMethod's animation and
            // changes no state here.
            R.id.cv_facebook, R.id.cv_twitter, R.id.cv_instagram -> {
                view.startAnimation(ProGlobalMethod.getButtonBounceAnimation(getApplication<Application>()))
            }
        }
    }

    //region Networking work

    private val newSignUpScreenRepository by lazy { NewSignUpScreenRepository() }

    /**
     * Carries the server's message for any non-"1" status; showContactSupportAlert is set just
     * before each post.
     */
    val signUpOnErrorLiveData by lazy { MutableLiveData<String>() }

    //region get facebook data after facebook sign up success
    fun onFbProfileReceived(fbUser: FacebookUser) {
        // Pulls the profile fields from the Facebook user, stores the email in userSocialEmailId
        // for the payload, saves ids, names and email, blanks the stored mobile, and starts the
        // register request.
        val firstName = fbUser.first_name
        val lastName = fbUser.last_name
        val userId = fbUser.facebookID
        val emailId = fbUser.email
        val fullName = firstName + " " + lastName
        userSocialEmailId = emailId

        // Saved before callApiService because the FacebookSignUpLogin payload reads the Facebook
        // id back from preferences.
        sharedPrefStorage.savePreferences(Constant.FACEBOOK_USER_ID, userId)
        sharedPrefStorage.savePreferences(Constant.FACEBOOK_USER_NAME, fullName)
        sharedPrefStorage.savePreferences(Constant.FacebookUserFirstName, firstName)
        sharedPrefStorage.savePreferences(Constant.FacebookUserLastName, lastName)
        sharedPrefStorage.savePreferences(Constant.USER_EMAIL, userSocialEmailId)
        sharedPrefStorage.savePreferences(Constant.USER_MOBILE, "")
        // The request goes out first and isUserClicked is cleared after it, so the lock lasts only
        // until the request is handed to the repository.
        callApiService(VolleyServiceType.FacebookSignUpLogin)
        isUserClicked = false
    }

    //endregion

    private fun createPayloadForService(serviceName: VolleyServiceType): Map<String, String> {
        // Returns an empty map for any service type not listed, since the else branch adds
        // nothing.
        val params = mutableMapOf<String, String>()
        when (serviceName) {
            VolleyServiceType.RegistrationFlow -> {
                // A missing id or token becomes an empty string, so the map never holds null
                // values.
                val userId = sharedPrefStorage.loadPreferences(Constant.DEFAULTUSER_ID) ?: ""
                val authToken = sharedPrefStorage.loadPreferences(Constant.ACCESS_TOKEN) ?: ""

                params["request"] = "profile_read"
                params["request_type"] = "box_view"
                params["user_id"] = userId
                params["access_token"] = authToken
            }
            VolleyServiceType.FacebookSignUpLogin -> {
                // Null or empty emails are sent as "", and any address containing "@facebook.com"
                // is also sent as "". Only other addresses are sent as the user's email.
                val socialMediaEmailId: String = if (userSocialEmailId == null || userSocialEmailId!!.isEmpty()) "" else if (userSocialEmailId!!.contains("@facebook.com")) "" else userSocialEmailId!!
                val userFacebookId: String = sharedPrefStorage.loadPreferences(Constant.FACEBOOK_USER_ID) ?: ""
                params["request"] = "register"
                params["request_type"] = "verify_email"
                params["user_email"] = socialMediaEmailId
                params["user_fbid"] = userFacebookId
                params["user_twid"] = ""
                params["signup_by"] = "3"
                FlurryEventHandler.trackSignupMedium(3)//3 is equal to login through facebook
            }
            VolleyServiceType.TwitterSignUpLogin -> {
                val userTwitterId: String = sharedPrefStorage.loadPreferences(Constant.TWITTER_USER_ID) ?: ""
                params["request"] = "register"
                params["request_type"] = "verify_email"
                params["user_email"] = ""
                params["user_fbid"] = ""
                params["user_twid"] = userTwitterId
                params["signup_by"] = "3"
                FlurryEventHandler.trackSignupMedium(2)
            }
            // Sends the class's fixed instagramUserId as user_instaid and also saves it to
            // preferences, so later code sees the same id.
            VolleyServiceType.InstagramSignUpLogin -> {
                params["request"] = "register"
                params["request_type"] = "verify_email"
                params["user_email"] = ""
                params["user_fbid"] = ""
                params["user_twid"] = ""
                params["user_instaid"] = instagramUserId.toString()
                params["signup_by"] = "5"
                FlurryEventHandler.trackSignupMedium(5)//5 is equal to instagram login
                sharedPrefStorage.savePreferences(Constant.INSTAGRAM_USER_ID, instagramUserId.toString())
            }
            VolleyServiceType.GoogleSignUpLogin -> {
                params["request"] = "register"
                params["request_type"] = "verify_email"
                params["user_email"] = userSocialEmailId ?: ""
                params["user_fbid"] = ""
                params["user_twid"] = ""
                params["user_instaid"] = ""
                val userGoogleId: String = sharedPrefStorage.loadPreferences(Constant.GOOGLE_USER_ID) ?: ""
                params["user_googleid"] = userGoogleId
                params["signup_by"] = "5"
                FlurryEventHandler.trackSignupMedium(5)//5 is equal to google login
            }
            // All four social profile reads share the RegistrationFlow payload: user id and access
            // token from preferences, as saved by the sign-up parsers.
            VolleyServiceType.FbRegistrationFlow,
            VolleyServiceType.TwitterRegistrationFlow,
            VolleyServiceType.InstagramRegistrationFlow,
            VolleyServiceType.GoogleRegistrationFlow -> {
                val userId = sharedPrefStorage.loadPreferences(Constant.DEFAULTUSER_ID) ?: ""
                val authToken = sharedPrefStorage.loadPreferences(Constant.ACCESS_TOKEN) ?: ""

                params["request"] = "profile_read"
                params["request_type"] = "box_view"
                params["user_id"] = userId
                params["access_token"] = authToken
            }
            // Registers the token saved under DEVICE_TOKEN, so callers must save the new token
            // before calling this.
            VolleyServiceType.PushNotificationRegister -> {
                val userId = sharedPrefStorage.loadPreferences(Constant.DEFAULTUSER_ID) ?: ""
                val authToken = sharedPrefStorage.loadPreferences(Constant.ACCESS_TOKEN) ?: ""
                val deviceToken = sharedPrefStorage.loadPreferences(Constant.DEVICE_TOKEN) ?: ""
                params["request"] = "pushNotification"
                params["action"] = "create"
                params["user_id"] = userId
                params["access_token"] = authToken
                params["token_type"] = "3"//android device
                params["token"] = deviceToken
            }
            // Unregisters previousDeviceToken rather than the stored token, using ids from
            // ProGlobalMethod; a null field sends "".
            VolleyServiceType.PushNotificationDelete -> {
                params["request"] = "pushNotification"
                params["action"] = "delete"
                params["user_id"] = ProGlobalMethod.getUserID()
                params["access_token"] = ProGlobalMethod.getUserAccessToken()
                params["token_type"] = "3"//android device
                params["token"] = previousDeviceToken ?: ""
            }
            else -> {

            }
        }
        // The map is built at call time, so later changes to fields or preferences do not affect a
        // request already made.
        return params
    }

    /**
     * Builds the payload synchronously and hands it, with this object as callback, to the
     * repository.
     */
    fun callApiService(serviceName: VolleyServiceType) {
        newSignUpScreenRepository.initNetworkCall(context, createPayloadForService(serviceName), serviceName, this)
    }

    /**
     * A null result is dropped without any LiveData post. Other text is trimmed and dispatched by
     * type, and types with no parser here are ignored.
     */
    override fun getApiResponse(result: String?, type: VolleyServiceType) {
        result?.let {
            val fullResponse = it.trim()
            // Twitter, Instagram and Google share one sign-up parser, and every profile read
            // except Facebook's shares one registration parser.
            when (type) {
                VolleyServiceType.FacebookSignUpLogin -> {
                    parseJsonFacebookSignUpLoginData(fullResponse)
                }
                VolleyServiceType.FbRegistrationFlow -> {
                    parseJsonFacebookRegistrationFlowData(fullResponse)
                }
                VolleyServiceType.TwitterSignUpLogin, VolleyServiceType.InstagramSignUpLogin, VolleyServiceType.GoogleSignUpLogin -> {
                    parseJsonTwitterSignUpLoginData(fullResponse, type)
                }
                VolleyServiceType.TwitterRegistrationFlow, VolleyServiceType.InstagramRegistrationFlow, VolleyServiceType.GoogleRegistrationFlow, VolleyServiceType.RegistrationFlow -> {
                    parseJsonTwitterRegistrationFlowData(fullResponse)
                }
                else -> {

                }
            }
        }
    }

    /**
     * Handles the Facebook register reply. Status "1" clears chatbot metadata and checks for a
     * critical update, which shows the popup and stops. Then a non-empty user_id saves credentials
     * and requests the profile (FbRegistrationFlow); an empty one opens the basic-info screen. Any
     * other status goes to handleStatusZeroForSignUp, and a JSON parse failure only prints a stack
     * trace.
     */
    private fun parseJsonFacebookSignUpLoginData(response: String) {
        try {
            val jsonObject = JSONObject(response)
            val status = jsonObject.optString("status")
            val userId = jsonObject.optString("user_id")
            val sharePreferenceApp = getApplication<GlobalApplication>()
            // optString returns "" for a missing key, so a reply without status is handled as a
            // failure.
            if (status.equals("1", ignoreCase = true)) {
                ChatBotMetaData.deleteAllChatBotMetaData()
                val versionUpdate = jsonObject.optJSONObject("versionUpdate")
                val currentApplicationVersion: String = ProGlobalMethod.currentApplicationVersionName(context)
                val currentAppVerFinal = currentApplicationVersion
                var latestVersion = ""
                // appVersionType and appNewUpdateContent are fields, so when versionUpdate is
                // absent the type from an earlier reply still applies, with latestVersion left as
                // "".
                if (versionUpdate != null) {
                    appVersionType = versionUpdate.optString("type")
                    val serverAppVer = versionUpdate.optString("version")
                    latestVersion = serverAppVer
                    appNewUpdateContent = versionUpdate.optString("whats_new")
                }
                // The popup is shown only for type "critical" when compareVersionNames reports a
                // positive result; the return then skips saving credentials and the profile
                // request.
                if (appVersionType != null && appVersionType.equals("critical", ignoreCase = true)) {
                    if (ProGlobalMethod.compareVersionNames(latestVersion, currentAppVerFinal) > 0) {
                        sharePreferenceApp.criticalVersionUpdatePopup(context, appNewUpdateContent, appVersionType)
                        return
                    }
                }
                // A non-empty user_id means the account exists, so the token and id are saved
                // before FbRegistrationFlow, whose payload reads them back.
                if (userId != null && userId.isNotEmpty()) {
                    val authToken = jsonObject.optString("access_token")
                    val nickName = jsonObject.optString("user_nicename")
                    sharedPrefStorage.savePreferences(Constant.ACCESS_TOKEN, authToken)
                    sharedPrefStorage.savePreferences(Constant.DEFAULTUSER_ID, userId)
                    sharedPrefStorage.savePreferences(Constant.ACCESS_TOKEN, authToken)
                    sharedPrefStorage.savePreferences(Constant.DEFAULTUSER_ID, userId)
                    sharedPrefStorage.savePreferences(Constant.DEFAULTUSER_NICKNAME, nickName)
                    sharedPrefStorage.savePreferences(Constant.DEFAULTUSER_ID, userId)
                    sharedPrefStorage.savePreferences(Constant.ACCESS_TOKEN, authToken)
                    sharedPrefStorage.savePreferences(Constant.MOBILE_OR_EMAIL, Constant.LOGINTHROUGH_MOBILE_OR_EMAIL)
                    sharedPrefStorage.savePreferences(Constant.WHICHSOURCEFROMSIGNUP, "FACEBOOK")
                    sharedPrefStorage.savePreferences(Constant.NATIVEOROTHERFROMSIGNUP, Constant.LOGINTHROUGH_MOBILE_OR_EMAIL)
                    callApiService(VolleyServiceType.FbRegistrationFlow)
                } else {
                    sharedPrefStorage.savePreferences(Constant.MOBILE_OR_EMAIL, Constant.LOGINTHROUGH_MOBILE_OR_EMAIL)
                    sharedPrefStorage.savePreferences(Constant.WHICHSOURCEFROMSIGNUP, "FACEBOOK")
                    sharedPrefStorage.savePreferences(Constant.NATIVEOROTHERFROMSIGNUP, Constant.LOGINTHROUGH_MOBILE_OR_EMAIL)
                    openUserBasicInfoScreenLiveData.value = true
                }
            } else {
                handleStatusZeroForSignUp(jsonObject)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Profile reply for Facebook: status "1" goes straight to handleFacebookAndTwitterRegFlow,
     * with no version check at this step, and anything else is reported as an error.
     */
    private fun parseJsonFacebookRegistrationFlowData(response: String) {
        try {
            val jsonObject = JSONObject(response)
            val status = jsonObject.optString("status")
            if (status.equals("1", ignoreCase = true)) {
                handleFacebookAndTwitterRegFlow(jsonObject)
            } else {
                handleStatusZeroForSignUp(jsonObject)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches the current Firebase token and re-registers it. If it differs from
     * previousDeviceToken, the old token is unregistered first when one existed. Example: previous
     * "A", current "B" sends delete for A, saves B and registers B; previous "B" and current "B"
     * only saves B and registers it again.
     */
    private fun registerAndDeleteDeviceToken() {
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                // A failed token fetch ends here silently; nothing is saved or sent.
                return@addOnCompleteListener
            }
            // Inside the let, "it" means the new token; the inner let on previousDeviceToken only
            // gates the delete call.
            val token: String? = task.result?.token
            token?.let {
                if (!it.equals(previousDeviceToken, ignoreCase = true)) {
                    //update the firebase token
                    previousDeviceToken?.let {
                        // The delete payload reads previousDeviceToken when this call is made, so
                        // the old token is sent even though DEVICE_TOKEN changes on the next line.
                        callApiService(VolleyServiceType.PushNotificationDelete)
                    }
                    // Saved before the register call because the register payload reads
                    // DEVICE_TOKEN from preferences.
                    sharedPrefStorage.savePreferences(Constant.DEVICE_TOKEN, it)
                    callApiService(VolleyServiceType.PushNotificationRegister)
                } else {
                    // Same token as before, so it is registered again without any delete.
                    sharedPrefStorage.savePreferences(Constant.DEVICE_TOKEN, it)
                    callApiService(VolleyServiceType.PushNotificationRegister)
                }
            }
        }
    }

    /**
     * Handles the register reply for Twitter, Instagram and Google. On status "1" with a user_id
     * it saves credentials and the source, then requests that provider's profile. Without a
     * user_id it saves only the source and opens the basic-info screen.
     */
    private fun parseJsonTwitterSignUpLoginData(response: String, type: VolleyServiceType) {
        try {
            val jsonObject = JSONObject(response)
            val status = jsonObject.optString("status")
            val userId = jsonObject.optString("user_id")
            val nickName = jsonObject.optString("user_nicename")
            if (status.equals("1", ignoreCase = true)) {
                ChatBotMetaData.deleteAllChatBotMetaData()
                // Unlike the Facebook parser, this one has no critical-version check at sign-up;
                // that check runs on the profile reply.
                if (userId.isNotEmpty()) {
                    val authToken = jsonObject.optString("access_token")
                    sharedPrefStorage.savePreferences(Constant.ACCESS_TOKEN, authToken)
                    sharedPrefStorage.savePreferences(Constant.DEFAULTUSER_ID, userId)
                    sharedPrefStorage.savePreferences(Constant.DEFAULTUSER_NICKNAME, nickName)
                    sharedPrefStorage.savePreferences(Constant.DEFAULTUSER_ID, userId)
                    sharedPrefStorage.savePreferences(Constant.ACCESS_TOKEN, authToken)
                    sharedPrefStorage.savePreferences(Constant.MOBILE_OR_EMAIL, Constant.LOGINTHROUGH_MOBILE_OR_EMAIL)
                    // The source label comes from the request type, and any type other than
                    // Twitter or Google is saved as INSTAGRAM.
                    when (type) {
                        VolleyServiceType.TwitterSignUpLogin -> sharedPrefStorage.savePreferences(Constant.WHICHSOURCEFROMSIGNUP, "TWITTER")
                        VolleyServiceType.GoogleSignUpLogin -> sharedPrefStorage.savePreferences(Constant.WHICHSOURCEFROMSIGNUP, "GOOGLE")
                        else -> sharedPrefStorage.savePreferences(Constant.WHICHSOURCEFROMSIGNUP, "INSTAGRAM")
                    }
                    sharedPrefStorage.savePreferences(Constant.NATIVEOROTHERFROMSIGNUP, Constant.LOGINTHROUGH_MOBILE_OR_EMAIL)
                    // Writes back the stored email, turning a missing value into "" before the
                    // next screen reads it.
                    sharedPrefStorage.savePreferences(Constant.USER_EMAIL, sharedPrefStorage.loadPreferences(Constant.USER_EMAIL) ?: "")
                    // Picks the matching profile request; all of them go to
                    // parseJsonTwitterRegistrationFlowData.
                    when (type) {
                        VolleyServiceType.TwitterSignUpLogin -> {
                            callApiService(VolleyServiceType.TwitterRegistrationFlow)
                        }
                        VolleyServiceType.GoogleSignUpLogin -> {
                            callApiService(VolleyServiceType.GoogleRegistrationFlow)
                        }
                        else -> {
                            callApiService(VolleyServiceType.InstagramRegistrationFlow)
                        }
                    }
                } else {
                    // A new user without a server id still needs the source flags, which the
                    // basic-info screen uses.
                    sharedPrefStorage.savePreferences(Constant.MOBILE_OR_EMAIL, Constant.LOGINTHROUGH_MOBILE_OR_EMAIL)
                    when (type) {
                        VolleyServiceType.TwitterSignUpLogin -> sharedPrefStorage.savePreferences(Constant.WHICHSOURCEFROMSIGNUP, "TWITTER")
                        VolleyServiceType.GoogleSignUpLogin -> sharedPrefStorage.savePreferences(Constant.WHICHSOURCEFROMSIGNUP, "GOOGLE")
                        else -> sharedPrefStorage.savePreferences(Constant.WHICHSOURCEFROMSIGNUP, "INSTAGRAM")
                    }
                    sharedPrefStorage.savePreferences(Constant.NATIVEOROTHERFROMSIGNUP, Constant.LOGINTHROUGH_MOBILE_OR_EMAIL)
                    sharedPrefStorage.savePreferences(Constant.USER_EMAIL, sharedPrefStorage.loadPreferences(Constant.USER_EMAIL) ?: "")
                    // Posting true here ends this flow without a profile request.
                    openUserBasicInfoScreenLiveData.value = true
                }
            } else {
                handleStatusZeroForSignUp(jsonObject)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Profile reply for Twitter, Instagram, Google and plain registration. Status "1" first runs
     * the same critical-version check as the Facebook sign-up parser, then continues to
     * handleFacebookAndTwitterRegFlow. Other statuses are reported as errors.
     */
    private fun parseJsonTwitterRegistrationFlowData(response: String) {
        try {
            val jsonObject = JSONObject(response)
            val status = jsonObject.optString("status")
            val sharePreferenceApp = getApplication<GlobalApplication>()
            if (status.equals("1", ignoreCase = true)) {
                //region versionUpdate
                val versionUpdate = jsonObject.optJSONObject("versionUpdate")
                val currentApplicationVersion: String = ProGlobalMethod.currentApplicationVersionName(context)
                val currentAppVerFinal = currentApplicationVersion
                var latestVersion = ""
                if (versionUpdate != null) {
                    appVersionType = versionUpdate.optString("type")
                    val serverAppVer = versionUpdate.optString("version")
                    latestVersion = serverAppVer
                    appNewUpdateContent = versionUpdate.optString("whats_new")
                }
                // A pending critical update shows the popup and returns, so no login data is saved
                // and no screen is opened.
                if (appVersionType != null && appVersionType.equals("critical", ignoreCase = true)) {
                    if (ProGlobalMethod.compareVersionNames(latestVersion, currentAppVerFinal) > 0) {
                        sharePreferenceApp.criticalVersionUpdatePopup(context, appNewUpdateContent, appVersionType)
                        return
                    }
                }
                //endregion
                handleFacebookAndTwitterRegFlow(jsonObject)
            } else {
                handleStatusZeroForSignUp(jsonObject)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the profile and registration_flow_data from the reply, saves email and name, and
     * replaces the locally stored logged-in user. If registration_flow is true it posts the fields
     * for the registration screen. Otherwise it refreshes the push token and sets the tutorial
     * flag, then routes to GDPR, the mobile-number screen or home, and marks the user as logged
     * in.
     */
    private fun handleFacebookAndTwitterRegFlow(jsonObject: JSONObject) {
        val data = jsonObject.optJSONObject("data")
        // A reply without a data object does nothing: no save and no navigation.
        data?.let {
            val jsonObjectProfile = it.optJSONObject("profile")
            val jsonObjectRegFlowData = it.optJSONObject("registration_flow_data")
            // Expects data to contain both profile and registration_flow_data objects.
            registrationSteps = jsonObjectRegFlowData.optString("registration_steps")
            val registrationFlow = jsonObjectRegFlowData.optBoolean("registration_flow")
            val userFirstName = jsonObjectProfile.optString("user_fname")
            val userLastName = jsonObjectProfile.optString("user_lname")
            val userDob = jsonObjectProfile.optString("user_dob")
            val userGender = jsonObjectProfile.optString("user_gender")
            val userNickName = jsonObjectProfile.optString("user_nicename")
            val userImgUrl = jsonObjectProfile.optString("avatar")
            val userTermsAccepted = jsonObjectProfile.optString("user_terms_flag")
            val userMarketeingAccepted = jsonObjectProfile.optString("user_marketing_flag")
            // The user type id sits one level deeper, and a missing userType object gives "".
            val userType = jsonObjectProfile.optJSONObject("userType")?.optString("userTypeId") ?: ""
            // Stored in the field as well as in preferences, because the routing below tests it.
            userEmail = jsonObjectProfile.optString("user_email")
            sharedPrefStorage.savePreferences(Constant.USER_EMAIL, userEmail)
            userMobileNumber = jsonObjectProfile.optString("user_mobile")
            userVirtualSocialEmailId = jsonObjectProfile.optString("user_social_email")

            sharedPrefStorage.savePreferences(Constant.USER_NAME, "$userFirstName $userLastName")
            val userId = sharedPrefStorage.loadPreferences(Constant.DEFAULTUSER_ID)
            val authToken = sharedPrefStorage.loadPreferences(Constant.ACCESS_TOKEN)
            //Save logged in user details/data in database.
            LoggedUserDetailsMetaData.deleteLoggedInUserRecords()
            // Old local user rows are deleted right before this save, so only one logged-in record
            // exists afterwards; the 0 and empty strings fill fields this reply does not supply.
            ProGlobalMethod.saveLoggedInUserDetails(userId, authToken, userNickName, "$userFirstName $userLastName", userType, "", userTermsAccepted, userMarketeingAccepted, "", "", "", userImgUrl, 0)

            // True means the server still needs profile steps, so the user is sent to finish
            // registration instead of being logged in.
            if (registrationFlow) {
                //region data passing
                try {
                    // Observers read by position: 0 type, 1 first name, 2 last name, 3 date of
                    // birth, 4 gender, 5 the login-through constant, 6 "NATIVE".
                    val registrationFlowListData = mutableListOf<String>()
                    registrationFlowListData.add(userType)
                    registrationFlowListData.add(userFirstName)
                    registrationFlowListData.add(userLastName)
                    registrationFlowListData.add(userDob)
                    registrationFlowListData.add(userGender)
                    registrationFlowListData.add(Constant.LOGINTHROUGH_MOBILE_OR_EMAIL)//hardcoding and sending
                    registrationFlowListData.add("NATIVE")//hardcoding as all native flow here

                    // Posting is the last step here, and this branch does not set ISALREADY_LOGIN.
                    registrationFlowLiveData.value = registrationFlowListData
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                //endregion
            } else {
                //region registered and delete device token
                previousDeviceToken = sharedPrefStorage.loadPreferences(Constant.DEVICE_TOKEN)
                // Needs previousDeviceToken set first, because the token comparison and the delete
                // payload both read it.
                registerAndDeleteDeviceToken()
                //endregion
                val isFromSettingScreen = sharedPrefStorage.loadPreferences(Constant.FROM_SETTINGSCREEN)
                // Users who came from the settings screen get a different tutorial flag than
                // first-time logins.
                if (isFromSettingScreen.equals("fromsetting", ignoreCase = true))
                    sharedPrefStorage.savePreferences(Constant.APP_TUTORIALS, "throughloginsecondtimeprocess")
                else
                    sharedPrefStorage.savePreferences(Constant.APP_TUTORIALS, "throughloginprocess")
                //accepted gdpr terms and conditions popup screen
                if (userTermsAccepted != null) {
                    // A user_terms_flag of "2" sends the user to the GDPR screen before anything
                    // else.
                    if (userTermsAccepted.equals("2", ignoreCase = true)) {
                        val intent = Intent()
                        intent.putExtra("FROMLOGIN", "login")
                        openGDPRActivityLiveData.value = intent
                    } else {
                        //if user missed mobile registration in sign up
                        if (TextUtils.isEmpty(userEmail) && TextUtils.isEmpty(userMobileNumber) && userType != "2") {
                            // Reached when both email and mobile are empty and the user type is
                            // not "2"; the screen is told this is a social sign-up from the login
                            // path.
                            sharedPrefStorage.savePreferences("throughsignupsetting", "SocialSignUp")
                            val i = Intent()
                            i.putExtra("throughSignUpOrSetting", "SocialSignUp")
                            i.putExtra("throughWhichScreen", "Login")
                            i.putExtra("isLoggedIn", true)
                            openCountryMobileCodeScreen.value = i
                        } else {//if all registration data is proper move user to Home Activity
                            // Clears the first-time-from-sign-up marker on the stored user before
                            // going home, when a record exists for the current id.
                            LoggedUserDetailsMetaData.getAllLoggedInUserData(ProGlobalMethod.getUserID())?.let { loggedInUserDetails ->
                                loggedInUserDetails.isUserFirstTimeFromSignUp = 0
                                loggedInUserDetails.save()
                            }
                            val intent = Intent()
                            intent.putExtra("FROMLOGIN", "login")
                            openHomeScreenLiveData.value = intent
                        }
                    }
                }
                // Set on every non-registration outcome (GDPR, mobile or home), after the
                // navigation value has been posted.
                sharedPrefStorage.savePreferences(Constant.ISALREADY_LOGIN, "true")
            }
        }
    }

    /**
     * Any network failure frees the click lock so the user can retry, and hands the error to the
     * shared job scheduler.
     */
    override fun onError(error: VolleyError) {
        isUserClicked = false
        ProGlobalMethod.scheduleNetworkJob(scheduler, context, error)
        // The snackbar flag is true only for a no-connection error; other Volley errors post
        // false.
        showNetworkSnackBarLiveData.value = error is NoConnectionError
    }

    /**
     * Declared after onError but created lazily on first access, so onError can post to it.
     */
    val showNetworkSnackBarLiveData by lazy { MutableLiveData<Boolean>() }

    //region get data from json object
    private fun handleStatusZeroForSignUp(jsonObject: JSONObject) {
        // optString gives "" when message is missing, so an empty message can still be posted.
        val message = jsonObject.optString("message")
        //if dataobject has key contactSupport on popup Alert than show alert for contact support
        //otherwise show simple message
        if (jsonObject.has("contactSupport")) {
            // optInt returns 0 for a missing or non-numeric value; only exactly 1 sets the
            // contact-support alert.
            val contactSupport = jsonObject.optInt("contactSupport")
            if (contactSupport == 1) {
                showContactSupportAlert = true
                // The flag is set before the message is posted, so the observer sees the right
                // alert type.
                signUpOnErrorLiveData.value = message
            } else {
                showContactSupportAlert = false
                signUpOnErrorLiveData.value = message
            }
        } else {
            showContactSupportAlert = false
            signUpOnErrorLiveData.value = message
        }
    }
    //endregion

    val registrationFlowLiveData by lazy { MutableLiveData<List<String>>() }
    /**
     * Each navigation target has its own LiveData; posting a value is the only way this class asks
     * the screen to move on.
     */
    val openGDPRActivityLiveData by lazy { MutableLiveData<Intent>() }
    val openCountryMobileCodeScreen by lazy { MutableLiveData<Intent>() }
    val openUserBasicInfoScreenLiveData by lazy { MutableLiveData<Boolean>() }
    val openHomeScreenLiveData by lazy { MutableLiveData<Intent>() }

    //TODO-Testing on weak device if concurrently twitter and facebook requests came

    fun clickedOnRegistrationFlowPopUp(viewId: Int) {
        // Handles the registration popup. Cancel unregisters the stored push token and deletes the
        // local user; the delete option re-registers the current Firebase token. Other ids are
        // ignored.
        when (viewId) {
            R.id.li_cancel -> {//cancel
                // The stored token is copied into previousDeviceToken because the delete payload
                // reads that field, and null becomes "".
                previousDeviceToken = sharedPrefStorage.loadPreferences(Constant.DEVICE_TOKEN) ?: ""
                callApiService(VolleyServiceType.PushNotificationDelete)
                //delete user data from local db
                LoggedUserDetailsMetaData.deleteLoggedInUserRecords()
            }
            R.id.li_delete -> {//delete

                //code for register
                val currentDeviceToken = sharedPrefStorage.loadPreferences(Constant.DEVICE_TOKEN)
                // The token that was saved before the fetch is compared with the fresh one. A
                // changed token unregisters the old one first, and either way the fresh token is
                // saved and registered.
                FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        return@addOnCompleteListener
                    }
                    val token: String? = task.result?.token
                    token?.let {
                        // An equal token (compared ignoring case) skips the delete, so an
                        // unchanged token is never unregistered.
                        if (!it.equals(currentDeviceToken, ignoreCase = true)) {
                            //update the firebase token
                            previousDeviceToken = currentDeviceToken
                            callApiService(VolleyServiceType.PushNotificationDelete)
                        }
                        // Must come before the register call, whose payload reads DEVICE_TOKEN
                        // from preferences.
                        sharedPrefStorage.savePreferences(Constant.DEVICE_TOKEN, it)
                        callApiService(VolleyServiceType.PushNotificationRegister)
                    }
                }
            }
            else -> { /*do nothing*/
            }
        }
    }

    /**
     * Saves the Twitter id and name, clears the stored mobile, sends the Twitter register request,
     * and frees the click lock.
     */
    fun onTwitterProfileReceived(twitterUser: TwitterUser) {
        val fullName = twitterUser.name
        val userId = twitterUser.id.toString()
        // userId comes from toString and is never null, so a present name always saves both
        // values; a null name saves both as "".
        fullName?.let {
            userId?.let {
                sharedPrefStorage.savePreferences(Constant.TWITTER_USER_ID, it)
                sharedPrefStorage.savePreferences(Constant.TWITTER_USER_NAME, fullName)
            }
        } ?: run {
            sharedPrefStorage.savePreferences(Constant.TWITTER_USER_ID, "")
            sharedPrefStorage.savePreferences(Constant.TWITTER_USER_NAME, "")
        }
        // Clearing the mobile number stops a value from an earlier login from reaching later
        // screens.
        sharedPrefStorage.savePreferences(Constant.USER_MOBILE, "")//nullifying the mobile if some one login before me
        callApiService(VolleyServiceType.TwitterSignUpLogin)
        isUserClicked = false
    }

    //region new case setting for google
    fun getGoogleUserData(account: GoogleSignInAccount?) {
        // The lock is freed first, so a null account still lets the user choose again.
        isUserClicked = false
        // A null account ends here; nothing is saved and no request is sent.
        account?.let {
            val userId: String = it.id ?: ""
            val emailId: String = it.email ?: ""
            var userFirstName: String = it.givenName ?: ""
            var userLastName: String = it.familyName ?: ""
            // A literal "null" name string is treated as empty.
            if (userFirstName.equals("null", ignoreCase = true)) {
                userFirstName = ""
            }
            if (userLastName.equals("null", ignoreCase = true)) {
                userLastName = ""
            }
            // Kept in the field because the GoogleSignUpLogin payload sends userSocialEmailId, not
            // the stored email.
            userSocialEmailId = emailId

            sharedPrefStorage.savePreferences(Constant.GOOGLE_USER_ID, userId)
            sharedPrefStorage.savePreferences(Constant.GoogleUserFirstName, userFirstName)
            sharedPrefStorage.savePreferences(Constant.GoogleUserLastName, userLastName)
            sharedPrefStorage.savePreferences(Constant.USER_EMAIL, userSocialEmailId)
            sharedPrefStorage.savePreferences(Constant.USER_MOBILE, "")

            // Sent after the Google id is saved, because the payload reads GOOGLE_USER_ID from
            // preferences.
            callApiService(VolleyServiceType.GoogleSignUpLogin)
        }
    }
    //endregion

    //endregion
}
