/*
 * Runs the sign-up and sign-in screen: a looping background video, cards for phone, email,
 * Facebook, Twitter, Google and Instagram, and the dialogs and bottom sheets that follow from
 * them. Most decisions are made by NewSignUpViewModel and reach the activity through LiveData
 * observers, which play card animations, show alerts and start the next screen from an Intent the
 * view model supplies. Social sign-ins run through helper objects, and their profiles are handed
 * back to the view model. whichSocialSelected records which provider was started so
 * onActivityResult can route the result, and the view model's isUserClicked flag blocks a second
 * tap until an error callback clears it.
 */
package com.talveRen.talveRen.activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.facebook.CallbackManager
import com.talveRen.talveRen.Interfaces.GoogleAuthListener
import com.talveRen.talveRen.Interfaces.InstagramAuthListener
import com.talveRen.talveRen.Interfaces.PhoneEmailBottomSheetCallback
import com.talveRen.talveRen.R
import com.talveRen.talveRen.databinding.ActivityNewSignUpScreenBinding
import com.talveRen.talveRen.fragment.SignUpEmailBottomSheet
import com.talveRen.talveRen.utilities.Constant
import com.talveRen.talveRen.utilities.GlobalApplication
import com.talveRen.talveRen.viewModels.NewSignUpViewModel
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient

import networkCall.VolleyServiceType

import pro.pojo.ChatBotMetaData

import sellaRen.ProGlobalMethod

import cyreTia.FacebookHelper
import cyreTia.FacebookResponse
import cyreTia.FacebookUser
import cyreTia.GoogleHelper
import cyreTia.TwitterHelper
import cyreTia.TwitterResponse
import cyreTia.TwitterUser

class NewSignUpScreen : AppCompatActivity(), PhoneEmailBottomSheetCallback,
        SignUpEmailBottomSheet.SignUpEmailBottomSheetListener, FacebookResponse, View.OnClickListener, TwitterResponse,
        GoogleAuthListener {
    /**
     * Facebook and Twitter helpers are created in onCreate; the Google helper stays null until the
     * Google card is tapped and is rebuilt on each tap.
     */
    var mFbHelper: FacebookHelper? = null
    var mTwitterHelper: TwitterHelper? = null
    var mGoogleHelper: GoogleHelper? = null
    private lateinit var binding: ActivityNewSignUpScreenBinding
    /**
     * Receives the Twitter sign-in result in onActivityResult. It is a separate object from
     * mTwitterHelper, which starts the sign-in.
     */
    private var twitterClient: TwitterAuthClient? = null
    /**
     * Holds the most recent animation list posted by the view model, shared by the forward and
     * reverse animation methods. Each state value is played with whatever list was posted last, so
     * the view model has to post a list before the states that use it.
     */
    private var animationList: List<Animation> = mutableListOf()

    /**
     * -1 means no provider has been started yet; 1 is Facebook, 2 is Twitter and 3 is Google, set
     * when the card's bounce animation ends.
     */
    private var whichSocialSelected = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_sign_up_screen)
        val viewModel = ViewModelProviders.of(this).get(NewSignUpViewModel::class.java)
        // The view model receives this activity as its context before any of its methods are
        // called below.
        viewModel.context = this
        binding.viewModel = viewModel
        binding.onClickListener = this
        val tvLoginLogo = binding.tvLoginLogo
        tvLoginLogo.text = "Sign In Please " + ProGlobalMethod.getEmojiByUnicode(0x1F64F)
        mFbHelper = FacebookHelper(this, "id,first_name,last_name,email", this)
        twitterClient = TwitterAuthClient()
        mTwitterHelper = TwitterHelper(this, this)
        // Must run before the sharedPrefStorage reads further down in this method.
        viewModel.initSharedPrefStorage()

        val videoView = binding.videoView
        initVideoView(videoView)
        // Observers are registered before the deep-link bottom sheet is shown and before the
        // RegistrationFlow call, so nothing the view model posts in response is missed.
        setLiveDataObservers()
        val intent = intent
        val extras = intent.extras
        // When the screen is opened with a "ThroughEmailOrSMS" extra, the cards are hidden and the
        // matching bottom sheet opens straight away, skipping the forward animation. Any other
        // value, or no extra, leaves the normal card screen.
        if (extras != null) {
            val throughEmailOrSMS = extras.getString("ThroughEmailOrSMS", null)
            if (throughEmailOrSMS != null) {
                if (throughEmailOrSMS.equals("Mobile", ignoreCase = true)) {
                    // Marked as clicked so the cards cannot start another sign-in while the sheet
                    // is open.
                    viewModel.isUserClicked = true
                    setVisibilityGone()
                    SignUpEmailBottomSheet.newInstance(this, 1)
                            .show(supportFragmentManager, "signUpEmail")
                } else if (throughEmailOrSMS.equals("Email", ignoreCase = true)) {
                    viewModel.isUserClicked = true
                    setVisibilityGone()
                    SignUpEmailBottomSheet.newInstance(this, 0)
                            .show(supportFragmentManager, "signUpPhone")
                }
            }
        }

        // Transparent status bar with the layout drawn behind it
        val window = window
        // Clearing the translucent flag and drawing the system bar background lets the transparent
        // colour take effect. fitsSystemWindows then pads the content below the status bar.
        val decorView = window.decorView
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        decorView.fitsSystemWindows = true

        // A missing preference is treated as an empty string, so the check below needs both values
        // to be stored and non-empty.
        val userId = viewModel.sharedPrefStorage.loadPreferences(Constant.DEFAULTUSER_ID) ?: ""
        val accessToken = viewModel.sharedPrefStorage.loadPreferences(Constant.ACCESS_TOKEN) ?: ""

        if (userId.isNotEmpty() && accessToken.isNotEmpty()) {

            // A user with a stored id and token gets a RegistrationFlow API call right away. For
            // example, a stored id with an empty token skips the call.
            viewModel.callApiService(VolleyServiceType.RegistrationFlow)
        }
    }

    private fun initVideoView(videoView: VideoView) {
        // A failure while setting the URI is only printed, and the view is left without a source.
        try {
            videoView.setMediaController(null)
            videoView.setVideoURI(Uri.parse("android.resource://" + packageName + "/2131820548"))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Once the video is prepared, the view is stretched to the full display width in pixels,
        // then started and set to loop for as long as the screen shows.
        videoView.setOnPreparedListener { mediaPlayer ->
            val metrics = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(metrics)
            val width = metrics.widthPixels
            val layoutParams = videoView.layoutParams
            layoutParams.width = width
            videoView.layoutParams = layoutParams
            videoView.start()
            mediaPlayer.isLooping = true
        }
    }

    private fun setLiveDataObservers() {
        binding.viewModel?.let { viewModel ->
            viewModel.phoneAnimationListLiveData.observe(this, Observer {
                animationList = it
                binding.cvPhone.startAnimation(ProGlobalMethod.getButtonBounceAnimation(this@NewSignUpScreen))
            })

            // State values are passed with a code that picks the card: 0 for phone and 1 for
            // email.
            viewModel.phoneAnimationStateLiveData.observe(this, Observer {
                startEmailPhoneAnimation(0, it)
            })

            viewModel.emailAnimationListLiveData.observe(this, Observer {
                animationList = it
                binding.cvEmail.startAnimation(ProGlobalMethod.getButtonBounceAnimation(this@NewSignUpScreen))

            })

            viewModel.emailAnimationStateLiveData.observe(this, Observer {
                startEmailPhoneAnimation(1, it)

            })


            // The reverse lists only replace animationList; the matching state observers below
            // play them.
            viewModel.emailReverseAnimListLiveData.observe(this, Observer {
                animationList = it
            })

            viewModel.emailReverseAnimStateLiveData.observe(this, Observer {
                startEmailPhoneReverseAnimation(1, it)
            })

            viewModel.phoneReverseAnimListLiveData.observe(this, Observer {
                animationList = it
            })
            viewModel.phoneReverseAnimStateLiveData.observe(this, Observer {
                startEmailPhoneReverseAnimation(0, it)

            })

            // Only a true value opens the basic-info screen. It is started for a result with
            // request code 121 and tagged as coming from email.
            viewModel.openUserBasicInfoScreenLiveData.observe(this, Observer { openInfo ->
                if (openInfo) {
                    val intent = Intent()
                    intent.setClass(this, UserBasicInfoScreen::class.java)
                    intent.putExtra("FromEmailOrOther", "Email")
                    startActivityForResult(intent, 121)
                }
            })

            // showContactSupportAlert is read when each error arrives, so the same message can
            // appear either as a contact-support dialog or as a plain alert.
            viewModel.signUpOnErrorLiveData.observe(this, Observer {
                if (viewModel.showContactSupportAlert)
                    contactSupportDialog(it)
                else
                    GlobalApplication.showAlert(it, GlobalApplication.getInstance().ALERT,
                            this@NewSignUpScreen)

            })

            // The list is read by position: user type, first name, last name, date of birth,
            // gender, email-or-mobile, native-or-social. A list of any size other than 7 is
            // ignored and no popup appears.
            viewModel.registrationFlowLiveData.observe(this, Observer {
                if (it.size == 7) {
                    val userType = it[0]
                    val userFirstName = it[1]
                    val userLastName = it[2]
                    val userDOB = it[3]
                    val userGender = it[4]
                    val emailOrMobile = it[5]
                    val nativeOrSocial = it[6]
                    registrationFlowPopUp(userType, userFirstName = userFirstName, userLastName = userLastName,
                            userDOB = userDOB, userGender = userGender, emailOrMobile = emailOrMobile,
                            nativeOrSocial = nativeOrSocial, chatBotAnswerJson1 = "", chatBotDataJson1 = "")
                }
            })

            viewModel.openGDPRActivityLiveData.observe(this, Observer {
                openGDPRActivityCallBack(it)
            })

            // The view model supplies the Intent with its extras; only the target class is set
            // here. finish() takes this screen off the back stack.
            viewModel.openCountryMobileCodeScreen.observe(this, Observer {
                it.setClass(this, SettingCountryMobileCodeScreen1::class.java)
                startActivity(it)
                finish()
            })

            viewModel.openHomeScreenLiveData.observe(this, Observer {
                it.setClass(this, HomeScreen::class.java)
                startActivity(it)
                finish()
            })

            // Only a true value shows the network alert, anchored to the root view.
            viewModel.showNetworkSnackBarLiveData.observe(this, Observer {
                if (it) {
                    GlobalApplication.getInstance().showNetworkAlertMessage(binding.root, this)
                }
            })

        }
    }

    // phoneOrEmail: 0 = phone, 1 = email
    private fun startEmailPhoneReverseAnimation(phoneOrEmail: Int, animationState: Int) {
        // Index 0 is zoom, 1 is fade, 3 slides up and 4 and 5 move the lines; index 2 is not read.
        // A list with fewer than six entries throws, the exception is caught and printed, and
        // nothing animates.
        try {
            val zoomAnim = animationList[0]
            val fadeAnim = animationList[1]
            val upSlideAnim = animationList[3]
            val lineDownSlideAnim = animationList[4]
            val lineUpSlideAnim = animationList[5]
            // Each state starts an animation and then makes the view VISIBLE again, undoing
            // setVisibilityGone. State 1 restores the title, 2 the divider lines, 3 the chosen
            // card, and 0 the four other cards.
            when (phoneOrEmail) {
                1 -> {
                    when (animationState) {
                        1 -> {
                            binding.tvSignupLogin.startAnimation(upSlideAnim)
                            binding.tvSignupLogin.visibility = View.VISIBLE
                        }
                        2 -> {
                            binding.leftLine.startAnimation(lineDownSlideAnim)
                            binding.rightLine.startAnimation(lineUpSlideAnim)
                            binding.leftLine.visibility = View.VISIBLE
                            binding.rightLine.visibility = View.VISIBLE
                        }
                        3 -> {
                            binding.cvEmail.startAnimation(zoomAnim)
                            binding.cvEmail.visibility = View.VISIBLE
                        }
                        // For email, the fade brings back Facebook, Twitter, Google and the phone
                        // card.
                        0 -> {
                            binding.cvFacebook.startAnimation(fadeAnim)
                            binding.cvTwitter.startAnimation(fadeAnim)
                            binding.cvPhone.startAnimation(fadeAnim)
                            binding.cvGoogle.startAnimation(fadeAnim)
                            binding.cvFacebook.visibility = View.VISIBLE
                            binding.cvTwitter.visibility = View.VISIBLE
                            binding.cvGoogle.visibility = View.VISIBLE
                            binding.cvPhone.visibility = View.VISIBLE
                        }
                    }
                }
                0 -> {
                    when (animationState) {
                        1 -> {
                            binding.tvSignupLogin.startAnimation(upSlideAnim)
                            binding.tvSignupLogin.visibility = View.VISIBLE
                        }
                        2 -> {
                            binding.leftLine.startAnimation(lineDownSlideAnim)
                            binding.rightLine.startAnimation(lineUpSlideAnim)
                            binding.leftLine.visibility = View.VISIBLE
                            binding.rightLine.visibility = View.VISIBLE
                        }
                        3 -> {
                            binding.cvPhone.startAnimation(zoomAnim)
                            binding.cvPhone.visibility = View.VISIBLE
                        }
                        // For phone, the same fade brings back Facebook, Twitter, Google and the
                        // email card.
                        0 -> {
                            binding.cvFacebook.startAnimation(fadeAnim)
                            binding.cvTwitter.startAnimation(fadeAnim)
                            binding.cvEmail.startAnimation(fadeAnim)
                            binding.cvGoogle.startAnimation(fadeAnim)
                            binding.cvFacebook.visibility = View.VISIBLE
                            binding.cvTwitter.visibility = View.VISIBLE
                            binding.cvGoogle.visibility = View.VISIBLE
                            binding.cvEmail.visibility = View.VISIBLE

                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // phoneOrEmail: 0 = phone, 1 = email
    private fun startEmailPhoneAnimation(phoneOrEmail: Int, animationState: Int) {
        // Reads the same list positions as the reverse method and has the same failure rule: a
        // short list is caught and printed. Visibility is not changed here.
        try {
            val zoomAnim = animationList[0]
            val fadeAnim = animationList[1]
            val upSlideAnim = animationList[3]
            val lineDownSlideAnim = animationList[4]
            val lineUpSlideAnim = animationList[5]

            // Forward states: 0 slides the title, 1 plays the line-down animation on the four
            // other cards, 2 plays the line-up animation on the chosen card, 3 opens the bottom
            // sheet after a delay, and 4 zooms the left line and fades the right line. Any other
            // state does nothing.
            when (phoneOrEmail) {
                1 -> {
                    when (animationState) {
                        0 -> binding.tvSignupLogin.startAnimation(upSlideAnim)
                        2 -> binding.cvEmail.startAnimation(lineUpSlideAnim)
                        3 -> {
                            // A Handler built without a looper posts to the main thread, where
                            // this observer runs. The email sheet opens after 260 ms, and its tag
                            // is "signUpEmail".
                            Handler().postDelayed(object : Runnable {
                                override fun run() {
                                    SignUpEmailBottomSheet.newInstance(this@NewSignUpScreen, 1)
                                            .show(supportFragmentManager, "signUpEmail")
                                }
                            }, 260)

                        }
                        4 -> {
                            binding.leftLine.startAnimation(zoomAnim)
                            binding.rightLine.startAnimation(fadeAnim)
                        }
                        1 -> {
                            binding.cvFacebook.startAnimation(lineDownSlideAnim)
                            binding.cvTwitter.startAnimation(lineDownSlideAnim)
                            binding.cvPhone.startAnimation(lineDownSlideAnim)
                            binding.cvGoogle.startAnimation(lineDownSlideAnim)
                        }
                    }
                }
                0 -> {
                    when (animationState) {
                        0 -> binding.tvSignupLogin.startAnimation(upSlideAnim)
                        2 -> binding.cvPhone.startAnimation(lineUpSlideAnim)
                        3 -> {
                            // The phone path waits 300 ms, and its sheet tag is "signUpPhone".
                            Handler().postDelayed(object : Runnable {
                                override fun run() {
                                    SignUpEmailBottomSheet.newInstance(this@NewSignUpScreen, 0)
                                            .show(supportFragmentManager, "signUpPhone")

                                }
                            }, 300)


                        }
                        4 -> {
                            binding.leftLine.startAnimation(zoomAnim)
                            binding.rightLine.startAnimation(fadeAnim)

                        }
                        1 -> {
                            binding.cvFacebook.startAnimation(lineDownSlideAnim)
                            binding.cvTwitter.startAnimation(lineDownSlideAnim)
                            binding.cvEmail.startAnimation(lineDownSlideAnim)
                            binding.cvGoogle.startAnimation(lineDownSlideAnim)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Despite the name, the views become INVISIBLE, not GONE, so they still take up layout space.
     * The reverse animation later sets each one back to VISIBLE.
     */
    private fun setVisibilityGone() {
        binding.leftLine.visibility = View.INVISIBLE
        binding.rightLine.visibility = View.INVISIBLE
        binding.tvSignupLogin.visibility = View.INVISIBLE
        binding.cvPhone.visibility = View.INVISIBLE
        binding.cvEmail.visibility = View.INVISIBLE
        binding.cvFacebook.visibility = View.INVISIBLE
        binding.cvTwitter.visibility = View.INVISIBLE
        binding.cvGoogle.visibility = View.INVISIBLE
    }

    /**
     * The tag of the dismissed sheet picks which reverse animation the view model starts. A null
     * tag, or any other tag, starts none.
     */
    override fun onBottomSheetDismiss(bottomSheetTag: String?) {
        bottomSheetTag?.let { tag ->
            if (tag.equals("signUpEmail", ignoreCase = true))
                binding.viewModel?.startEmailReverseAnimation()
            else if (tag.equals("signUpPhone", ignoreCase = true))
                binding.viewModel?.startPhoneReverseAnimation()
        }
    }
    /**
     * Each of these navigation callbacks sets the target screen on the Intent it receives, starts
     * it, and finishes this activity.
     */
    override fun openGDPRActivityCallBack(intent: Intent) {
        intent.setClass(this, GDPRActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun openHomeScreenCallBack(intent: Intent) {
        intent.setClass(this, HomeScreen::class.java)
        startActivity(intent)
        finish()
    }

    override fun openForcePasswordActivityCallBack(intent: Intent) {
        intent.setClass(this, ForcePasswordScreen::class.java)
        startActivity(intent)
        finish()
    }

    override fun onFbSignInSuccess() {}
    /**
     * Only a non-null profile reaches the view model. The CallbackManager argument is not used.
     */
    override fun onFbProfileReceived(facebookUser: FacebookUser?, callbackManager: CallbackManager?) {
        facebookUser?.let {
            binding.viewModel?.onFbProfileReceived(it)
        }
    }

    override fun onFBSignOut() {}
    /**
     * Clears the click guard so the user can try again.
     */
    override fun onFbSignInFail() {
        binding.viewModel?.isUserClicked = false
        Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show()
    }

    override fun onFbPublishRequestGranted(callbackManager: CallbackManager?) {}

    // Alert offering to open the contact support screen
    fun contactSupportDialog(msg: String?) {
        // A null message shows no dialog. Contact Support opens the support screen without
        // finishing this one, and Cancel only closes the dialog.
        msg?.let {
            val alert: AlertDialog.Builder = AlertDialog.Builder(this)
            alert.setTitle("Alert?")
            alert.setMessage(it).setCancelable(true)
                    .setPositiveButton("Contact Support") { dialog, id ->
                        val intent = Intent()
                        intent.setClass(this, ContactSupportScreen::class.java)
                        startActivity(intent)
                    }
                    .setNegativeButton("Cancel") { dialog, id ->
                        dialog.cancel()
                    }
            val alert11: AlertDialog = alert.create()
            alert11.show()
        }
    }

    /**
     * Builds the dialog offered to a user whose registration is unfinished. Cancel discards the
     * saved chat-bot data, and Resume sends the user to the screen that matches registrationSteps.
     */
    private fun registrationFlowPopUp(userType: String?, userFirstName: String, userLastName: String, userDOB: String,
                                      userGender: String, emailOrMobile: String, nativeOrSocial: String,
                                      chatBotAnswerJson1: String, chatBotDataJson1: String) {
        val dialog1 = Dialog(this, R.style.PopUpDialog)
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog1.setContentView(R.layout.registrationflow_popup)
        // The dim is cleared and the background made transparent, so only the popup layout's own
        // drawing shows over the screen.
        dialog1.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog1.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back closes the popup, but a touch outside it does not.
        dialog1.setCancelable(true)
        dialog1.setCanceledOnTouchOutside(false)
        val tvCongrats = dialog1.findViewById<TextView>(R.id.tv_congrats)
        val tvFewMinutes = dialog1.findViewById<TextView>(R.id.tv_fewminutes)
        val tvCancel = dialog1.findViewById<TextView>(R.id.tv_cancel)
        val tvDelete = dialog1.findViewById<TextView>(R.id.tv_delete)
        val liCancel = dialog1.findViewById<LinearLayout>(R.id.li_cancel)
        val liDelete = dialog1.findViewById<LinearLayout>(R.id.li_delete)
        tvCongrats.text = getString(R.string.gold_cleats)
        tvFewMinutes.text = getString(R.string.resume_registration)
        tvDelete.text = getString(R.string.resume)
        val face = Typeface.createFromAsset(assets, "fonts/Lato-Regular.ttf")
        val faceBold = Typeface.createFromAsset(assets, "fonts/Lato-Bold.ttf")
        tvCongrats.typeface = faceBold
        tvFewMinutes.typeface = face
        tvDelete.typeface = faceBold
        tvCancel.typeface = faceBold
        // Cancel dismisses the popup, reports the tapped view id to the view model, then deletes
        // all stored chat-bot metadata.
        liCancel.setOnClickListener {
            dialog1.dismiss()
            binding.viewModel?.clickedOnRegistrationFlowPopUp(it.id)
            ChatBotMetaData.deleteAllChatBotMetaData()
        }
        liDelete.setOnClickListener { view ->
            if (binding.viewModel?.isUserClicked == false) {
                val viewModel = binding.viewModel
                viewModel?.let {
                    it.isUserClicked = true
                    dialog1.dismiss()
                    viewModel.clickedOnRegistrationFlowPopUp(view.id)

                    val registrationSteps = viewModel.registrationSteps
                    // If any of these four values is null, no screen is started, and the guard
                    // stays set.
                    if (registrationSteps != null && viewModel.userEmail != null && viewModel.userMobileNumber != null && userType != null) {

                        // The country-code screen is chosen only when step is "3", email and
                        // mobile are both non-empty, the virtual social email id is "0" and user
                        // type is "2". For example, step "3" with user type "1" fails this test
                        // and falls through to the chat-bot screen in the last branch.
                        if (registrationSteps.equals("3", ignoreCase = true)
                                && !viewModel.userEmail!!.isEmpty() && !viewModel.userMobileNumber!!.isEmpty() &&
                                viewModel.userVirtualSocialEmailId.equals("0", ignoreCase = true)
                                && userType.equals("2", ignoreCase = true)) {
                            viewModel.sharedPrefStorage
                                    .savePreferences("throughsignupsetting", "SocialSignUp")
                            val intent = Intent()
                            intent.setClass(this, SettingCountryMobileCodeScreen1::class.java)
                            intent.putExtra("throughsignupsetting", "SocialSignUp")
                            startActivity(intent)
                        } else if (registrationSteps.equals("1", ignoreCase = true)) {
                            // Step "1" also stores the sign-up source and the native-or-other
                            // preferences, but only when they are missing or empty, so a value
                            // already stored is kept.
                            var whichSourceFromSignUp = viewModel.sharedPrefStorage.loadPreferences(Constant.WHICHSOURCEFROMSIGNUP)
                            if (whichSourceFromSignUp == null) {
                                whichSourceFromSignUp = ""
                            }
                            var nativeOrOtherFromSignUp = viewModel.sharedPrefStorage
                                    .loadPreferences(Constant.NATIVEOROTHERFROMSIGNUP)
                            if (nativeOrOtherFromSignUp == null) {
                                nativeOrOtherFromSignUp = ""
                            }
                            if (whichSourceFromSignUp.isEmpty()) {
                                viewModel.sharedPrefStorage.savePreferences(Constant.WHICHSOURCEFROMSIGNUP, nativeOrSocial)
                            }
                            if (nativeOrOtherFromSignUp.isEmpty()) {
                                viewModel.sharedPrefStorage.savePreferences(Constant.NATIVEOROTHERFROMSIGNUP, emailOrMobile)
                            }
                            // The basic-info screen is prefilled with the names, date of birth,
                            // gender and user type from the registration-flow list.
                            val intent = Intent()
                            intent.setClass(this, UserBasicInfoScreen::class.java)
                            intent.putExtra("FromRegistrationFlow", true)
                            intent.putExtra("userFirstName", userFirstName)
                            intent.putExtra("userLastName", userLastName)
                            intent.putExtra("userDOB", userDOB)
                            intent.putExtra("userGender", userGender)
                            intent.putExtra("userType", userType)
                            startActivity(intent)

                        } else if (registrationSteps.equals("2", ignoreCase = true)) {
                            // Step "2" opens the same basic-info screen with the same extras but
                            // leaves the stored preferences alone.
                            val intent = Intent()
                            intent.setClass(this, UserBasicInfoScreen::class.java)
                            intent.putExtra("FromRegistrationFlow", true)
                            intent.putExtra("userFirstName", userFirstName)
                            intent.putExtra("userLastName", userLastName)
                            intent.putExtra("userDOB", userDOB)
                            intent.putExtra("userGender", userGender)
                            intent.putExtra("userType", userType)
                            startActivity(intent)
                        } else {
                            // Any other step, including a step "3" that failed the checks above,
                            // opens the chat-bot sign-up screen.
                            val intent = Intent()
                            intent.setClass(this, ChatBotSignUpScreen::class.java)

                            var chatBotAnswerJson = ""
                            var chatBotDataJson = ""

                            val userId = ProGlobalMethod.getUserID()
                            val accessToken = ProGlobalMethod.getUserAccessToken()

                            // Saved chat-bot records are looked up only when both the user id and
                            // the access token are non-empty.
                            if (userId.isNotEmpty() && accessToken.isNotEmpty()) {
                                val allChatMetaDataRecords = ChatBotMetaData.getAllChatMetaDataRecords(userId)
                                if (allChatMetaDataRecords != null) {
                                    if (!allChatMetaDataRecords.isEmpty()) {
                                        // Only the first record is used. When records exist, the
                                        // view model's email and mobile are cleared to empty
                                        // strings.
                                        chatBotAnswerJson = allChatMetaDataRecords[0].answerJson
                                        chatBotDataJson = allChatMetaDataRecords[0].chatBotDataJson
                                        viewModel.userEmail = ""
                                        viewModel.userMobileNumber = ""
                                    }
                                }
                            }

                            // The extras are added only when both JSON strings are non-empty;
                            // otherwise the chat bot starts without saved answers.
                            if (chatBotAnswerJson.isNotEmpty() && chatBotDataJson.isNotEmpty()) {
                                intent.putExtra("chatBotAnswerJson", chatBotAnswerJson)
                                intent.putExtra("chatBotDataJson", chatBotDataJson)
                            }
                            startActivity(intent)
                        }
                    }
                }
            }
        }
        dialog1.show()

    }

    /**
     * The result is routed by the last provider started, not by request code, except for Google. A
     * result arriving while whichSocialSelected is still -1 is not passed to any helper.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (whichSocialSelected == 1) {
            mFbHelper?.onActivityResult(requestCode, resultCode, data)
        } else if (whichSocialSelected == 2) {
            twitterClient?.onActivityResult(requestCode, resultCode, data)
        } else if (whichSocialSelected == 3) {
            // Google results are handled only for request code 0, the code used when its sign-in
            // intent was started, and only when data is present.
            if (requestCode == 0 && data != null) {
                mGoogleHelper?.handleSignInResult(data)
            }
        }
    }

    /**
     * Clicks are matched by view id. Each sign-in is started in the bounce animation's
     * onAnimationEnd, so it begins only after the bounce finishes.
     */
    override fun onClick(v: View?) {
        v?.let {
            val bounceAnimation = ProGlobalMethod.getButtonBounceAnimation(this)
            val viewModel = binding.viewModel
            viewModel?.let { viewModel1 ->
                if (it.id == binding.cvFacebook.id) {
                    // The click guard is set at once, so a second tap during the bounce does
                    // nothing until an error callback clears it.
                    if (!viewModel1.isUserClicked) {
                        viewModel1.isUserClicked = true
                        bounceAnimation!!.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {}
                            override fun onAnimationEnd(animation: Animation?) {
                                // whichSocialSelected is set before the sign-in starts, so
                                // onActivityResult knows where to send the result.
                                whichSocialSelected = 1
                                // The helper signs out any earlier Facebook session before signing
                                // in again.
                                mFbHelper?.performSignOut()
                                mFbHelper?.performSignIn(this@NewSignUpScreen)
                            }

                            override fun onAnimationRepeat(animation: Animation?) {}
                        })
                        it.startAnimation(bounceAnimation)
                    }
                } else if (it.id == binding.cvTwitter.id) {
                    if (!viewModel1.isUserClicked) {
                        viewModel1.isUserClicked = true
                        bounceAnimation?.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {}
                            override fun onAnimationEnd(animation: Animation?) {
                                whichSocialSelected = 2
                                mTwitterHelper?.performSignIn()
                            }

                            override fun onAnimationRepeat(animation: Animation?) {}
                        })
                        it.startAnimation(bounceAnimation)
                    }
                } else if (it.id == binding.cvInstagram.id) {
                    // The Instagram card does not check or set the click guard.
                    bounceAnimation!!.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}

                        override fun onAnimationEnd(animation: Animation?) {
                            initInstagramWebView()
                        }

                        override fun onAnimationRepeat(animation: Animation?) {
                        }

                    })
                    it.startAnimation(bounceAnimation)
                } else if (it.id == binding.cvGoogle.id) {
                    if (!viewModel1.isUserClicked) {
                        viewModel1.isUserClicked = true
                        bounceAnimation!!.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {}
                            override fun onAnimationEnd(animation: Animation?) {
                                whichSocialSelected = 3
                                // The app disconnects from Google and builds a new helper before
                                // each attempt. The sign-in intent is started with request code 0
                                // to match the check in onActivityResult.
                                ProGlobalMethod.disconnectFromGoogle(this@NewSignUpScreen)
                                mGoogleHelper = GoogleHelper(this@NewSignUpScreen, this@NewSignUpScreen)
                                val intent = mGoogleHelper?.signInIntent
                                intent?.let {
                                    startActivityForResult(it, 0)
                                }
                            }

                            override fun onAnimationRepeat(animation: Animation?) {}
                        })
                    }
                    it.startAnimation(bounceAnimation)
                }
            }
        }

    }

    /**
     * Shows the Instagram auth dialog with the popup style; its token and error callbacks have
     * empty bodies.
     */
    fun initInstagramWebView() {
        val instagramAuthDialog = InstagramAuthDialog(this, object : InstagramAuthListener {
            override fun onTokenReceived(accessToken: String) {
            }

            override fun onAuthError() {
            }
        }, R.style.PopUpDialog)
        instagramAuthDialog.show()
    }

    /**
     * Clears the click guard so Twitter or another provider can be tried again.
     */
    override fun onTwitterError() {
        binding.viewModel?.isUserClicked = false
    }

    override fun onTwitterSignIn(userId: String, userName: String) {
    }

    /**
     * Only a non-null Twitter user is passed on; the session argument is not used.
     */
    override fun onTwitterProfileReceived(user: TwitterUser?, twitterSession: TwitterSession?) {
        user?.let {
            binding.viewModel?.onTwitterProfileReceived(it)
        }
    }

    /**
     * The account is passed through as given, including null.
     */
    override fun getGoogleUserProfile(account: GoogleSignInAccount?) {
        binding.viewModel?.getGoogleUserData(account)
    }

    /**
     * As with Facebook failures, the guard is cleared and a short toast is shown.
     */
    override fun onGoogleError() {
        binding.viewModel?.isUserClicked = false
        Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show()

    }

}
