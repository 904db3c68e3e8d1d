/*
 * Runs the sign-up step where the user types a six-digit one-time code sent by SMS or email, then
 * asks the view model to verify it. onCreate binds the view model, picks email or SMS wording from
 * userComingFrom, starts the resend countdown and SMS Retriever, and wires six one-character
 * fields that pass focus forward as each is filled. LiveData observers fill the fields from an
 * auto-detected code, restart the countdown and open the next screen. Verify and resend taps run
 * only after a bounce animation and are gated by the view model's isUserClicked flag. The view
 * model's broadcast receiver is registered only between onResume and onPause.
 */
package com.talveRen.talveRen.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.talveRen.talveRen.R
import com.talveRen.talveRen.databinding.LayoutSignUpMobileOtpScreenBinding
import com.talveRen.talveRen.utilities.GlobalApplication
import com.talveRen.talveRen.viewModels.SignUpMobileOtpViewModel
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.Task

import java.util.Locale
import java.util.concurrent.TimeUnit

import networkCall.VolleyServiceType

import pro.activities.AnimationBaseActivity
import pro.activities.ProLoginActivity
import pro.activities.ProSignupWelcomeActivity

import sellaRen.ProGlobalMethod

class SignUpMobileOtpVerifyScreen : AnimationBaseActivity(), View.OnClickListener {


    /**
     * Assigned first thing in onCreate; every later callback reaches the view model through
     * binding.viewModel, so nothing here works until setContentView has run.
     */
    lateinit var binding : LayoutSignUpMobileOtpScreenBinding
    /**
     * Both typefaces are loaded from assets in onCreate before welcomeMessagePopup can run, and
     * the popup is the only reader of laToBold.
     */
    private lateinit var laToBold : Typeface
    private lateinit var laToRegular : Typeface


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.setContentView(this,R.layout.layout_sign_up_mobile_otp_screen)
        // ViewModelProviders scopes the view model to this activity, so the same instance, with
        // its click flag and resend count, survives a configuration change.
        val viewModel = ViewModelProviders.of(this).get(SignUpMobileOtpViewModel::class.java)
        viewModel.setContext(this)
        // Setting binding.viewModel before setLiveDataObservers matters: the observers are
        // attached inside binding.viewModel?.let, so if it were still null no observer would be
        // registered.
        binding.onClickListener = this
        binding.viewModel = viewModel
        setLiveDataObservers()
        laToRegular = Typeface.createFromAsset(assets, "fonts/Lato-Regular.ttf")
        laToBold = Typeface.createFromAsset(assets, "fonts/Lato-Bold.ttf")

        // initData must run before the branch below, which reads userComingFrom, userEmail,
        // userCountryCode and userMobileNumber from the view model.
        viewModel.initData(intent.extras)
        // Only a case-insensitive match on "Email" takes the email wording; any other value falls
        // through to the SMS wording and the welcome popup.
        if (viewModel.userComingFrom.equals("Email",true)){
            binding.tvSms.text = resources.getString(R.string.didnt_receive_email_q)
            binding.tvCode.text = String.format(resources.getString(R.string.OTPCode) + "   "
                    + viewModel.userEmail)
            binding.tvEntercode.text = resources.getString(R.string.verify_email_address)
            val tv_email_msg = resources.getString(R.string.problem_receiving_email)
            val spanTv = SpannableString(tv_email_msg)
            val span = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    spanClicked()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ResourcesCompat.getColor(resources, R.color.colorAccent, null)
                    ds.isUnderlineText = false
                }
            }
            // The tappable range is wherever the R.string.sms text first occurs inside the
            // problem_receiving_email message, and it ends that string's length later.
            spanTv.setSpan(span,
                tv_email_msg.indexOf(resources.getString(R.string.sms)),
                tv_email_msg.indexOf(resources.getString(R.string.sms)) + resources.getString(R.string.sms).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.tvReceivingsms.text = spanTv
            // LinkMovementMethod is what routes touches on the TextView to the ClickableSpan;
            // without it spanClicked would never fire.
            binding.tvReceivingsms.movementMethod = LinkMovementMethod.getInstance()
        }else{
            binding.tvSms.text = resources.getString(R.string.didnt_receive_sms)
            binding.tvCode.text = String.format(resources.getString(R.string.OTPCode) + "   +"
                    + viewModel.userCountryCode + " " + viewModel.getPhoneNumberInUSAFormat(viewModel.userMobileNumber)
            )
            binding.tvEntercode.text = resources.getString(R.string.verify_mobile_number)
            val tv_email_msg = resources.getString(R.string.problem_receiving_sms)
            val spanTv = SpannableString(tv_email_msg)
            val span = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    spanClicked()
                }
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ResourcesCompat.getColor(resources, R.color.colorAccent, null)
                    ds.isUnderlineText = false
                }
            }
            // The span covers the first occurrence of the literal "Email": indexOf gives its
            // start, and the end is start plus 5, its length.
            spanTv.setSpan(span, tv_email_msg.indexOf("Email"), tv_email_msg.indexOf("Email")+5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.tvReceivingsms.text = spanTv
            binding.tvReceivingsms.movementMethod = LinkMovementMethod.getInstance()

            // The popup only appears on the SMS path, and it repeats the number the code was sent
            // to.
            welcomeMessagePopup()
        }

        // This starts the first 30-second countdown; later ones start each time otpTimerLiveData
        // emits.
        setTimerForOTP()
        binding.tvViaemail.paintFlags = binding.tvViaemail.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        startSMSListener()

        // Each of the six watchers works the same way: a non-empty field moves focus to the next
        // one and gets the highlighted background, and an empty field gets the gray one. Clearing
        // a field does not move focus back.
        binding.etFirst.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()){
                    binding.etSecond.requestFocus()
                    binding.liFirst.background = ResourcesCompat.getDrawable(resources,R.drawable.signup_selector,null)
                }else{
                    binding.liFirst.background = ResourcesCompat.getDrawable(resources, R.drawable.gray_cursor, null)
                }
            }
        })
        binding.etSecond.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()){
                    binding.etThird.requestFocus()
                    binding.liSecond.background = ResourcesCompat.getDrawable(resources,R.drawable.signup_selector,null)
                }else{
                    binding.liSecond.background = ResourcesCompat.getDrawable(resources, R.drawable.gray_cursor, null)
                }
            }
        })
        binding.etThird.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()){
                    binding.etFour.requestFocus()
                    binding.liThird.background = ResourcesCompat.getDrawable(resources,R.drawable.signup_selector,null)
                }else{
                    binding.liThird.background = ResourcesCompat.getDrawable(resources, R.drawable.gray_cursor, null)
                }
            }
        })
        binding.etFour.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()){
                    binding.etFive.requestFocus()
                    binding.liFour.background = ResourcesCompat.getDrawable(resources,R.drawable.signup_selector,null)
                }else{
                    binding.liFour.background = ResourcesCompat.getDrawable(resources, R.drawable.gray_cursor, null)
                }
            }
        })
        binding.etFive.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()){
                    binding.etSix.requestFocus()
                    binding.liFive.background = ResourcesCompat.getDrawable(resources,R.drawable.signup_selector,null)
                }else{
                    binding.liFive.background = ResourcesCompat.getDrawable(resources, R.drawable.gray_cursor, null)
                }
            }
        })
        binding.etSix.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            // The last field has no next field, so filling it hides the keyboard instead.
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()){
                    binding.liSix.background = ResourcesCompat.getDrawable(resources,R.drawable.signup_selector,null)
                    keyboardHide()
                }else{
                    binding.liSix.background = ResourcesCompat.getDrawable(resources, R.drawable.gray_cursor, null)
                }
            }
        })
    }
    private fun setLiveDataObservers() {
        binding.viewModel?.let {
            // Fills the boxes from characters 0 to 5 of the detected code. Each setText fires that
            // field's watcher, so focus walks forward and the keyboard hides after the sixth.
            it.autoDetectOtpLiveData.observe(this, object : Observer<String> {
                override fun onChanged(t: String?) {
                    binding.etFirst.setText(t!!.get(0).toString())
                    binding.etSecond.setText(t.get(1).toString())
                    binding.etThird.setText(t.get(2).toString())
                    binding.etFour.setText(t.get(3).toString())
                    binding.etFive.setText(t.get(4).toString())
                    binding.etSix.setText(t.get(5).toString())
                }
            })
            // The emitted string is ignored; any emission starts a fresh 30-second countdown.
            it.otpTimerLiveData.observe(this, object : Observer<String> {
                override fun onChanged(t: String?) {
                    setTimerForOTP()
                }
            })
            // The view model supplies the intent, and only its target class is set here. This
            // screen stays on the back stack, whereas the pro welcome path below finishes it.
            it.openUserBasicInfoScreen.observe(this, object : Observer<Intent> {
                override fun onChanged(t: Intent?) {
                    t!!.let {
                        it.setClass(this@SignUpMobileOtpVerifyScreen,UserBasicInfoScreen::class.java)
                        startActivity(it)
                    }
                }
            })
            it.openProSignUpWelcomeActivity.observe(this, object : Observer<Intent> {
                override fun onChanged(t: Intent?) {
                    t!!.let {
                        it.setClass(this@SignUpMobileOtpVerifyScreen,ProSignupWelcomeActivity::class.java)
                        startActivity(it)
                        finish()
                    }
                }
            })
            // A null value counts as false, so the network alert shows only for an explicit true.
            it.showNetworkSnackBarLiveData.observe(this, object : Observer<Boolean> {
                override fun onChanged(t: Boolean?) {
                    if (t?:false) {
                        GlobalApplication.getInstance()
                            .showNetworkAlertMessage(binding.root, this@SignUpMobileOtpVerifyScreen)
                    }
                }
            })
        }
    }

    private fun setTimerForOTP() {
        // Counts down 30000 ms in 1000 ms ticks. For example, 25400 ms left gives toMinutes 0 and
        // toSeconds 25, shown as "00 : 25". Each call starts a new timer and none is kept or
        // cancelled.
        object : CountDownTimer(30000L,1000L){
            override fun onTick(millisUntilFinished: Long) {
                // While the countdown runs, the resend row is hidden and the remaining-time label
                // is shown. Setting GONE then VISIBLE leaves the label visible.
                binding.liReceiveSMS.visibility = View.INVISIBLE
                binding.tvTimeRemaining.visibility = View.GONE
                binding.tvTimeRemaining.visibility = View.VISIBLE
                binding.viewModel?.let {
                    binding.tvTimeRemaining.text = if (it.userComingFrom.equals("Email", true)) String.format(Locale.getDefault(),
                        "Didn't receive Email? Resend code in %02d : %02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60)
                    else String.format(Locale.getDefault(),
                        "Didn't receive SMS? Resend code in %02d : %02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60)
                }
            }
            /**
             * When the countdown ends, the resend row comes back and the label is removed.
             */
            override fun onFinish() {
                binding.liReceiveSMS.visibility = View.VISIBLE
                binding.tvTimeRemaining.visibility = View.GONE
            }

        }.start()
    }
    private fun welcomeMessagePopup() {
        val dialog = Dialog(this, R.style.PopUpDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.welcome_mobilemessage_popup)
        // The dialog neither dims the screen behind it nor draws a window background, so only its
        // layout's own background shows.
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        // Back can dismiss the popup but touches outside it cannot; the OK row also dismisses it.
        dialog.setCanceledOnTouchOutside(false)

        val tv_verification: TextView = dialog.findViewById(R.id.tv_verification)
        val tv_code: TextView = dialog.findViewById(R.id.tv_code)
        val tv_ok: TextView = dialog.findViewById(R.id.tv_ok)
        val rl_ok: RelativeLayout = dialog.findViewById(R.id.rl_ok)
        val phoneNumber = binding.viewModel?.let { it.getPhoneNumberInUSAFormat(it.userMobileNumber) }
        // The number is built like the SMS header line, with "+" and the country code, then the
        // view model's USA-style formatting of the mobile number.
        val message = "code to +" + binding.viewModel?.userCountryCode + " " + phoneNumber
        tv_code.text  = String.format(message)

        tv_verification.typeface = laToBold
        tv_code.typeface = laToBold
        tv_ok.typeface = laToBold

        rl_ok.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    /**
     * Starts the Play Services SMS Retriever. Both result listeners are empty, and only exceptions
     * thrown while starting are caught and printed.
     */
    fun startSMSListener() {
        try {
            val task: Task<Void> = SmsRetriever.getClient(this)
                .startSmsRetriever()
            task.addOnSuccessListener { aVoid: Void? -> }
            task.addOnFailureListener { e: Exception? -> }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the decor view's window token, so the keyboard closes whichever field holds focus.
     */
    fun keyboardHide() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    /**
     * Back closes this screen directly.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * The view model's receiver listens for the "userotp" action only while the screen is in the
     * foreground. Each registration is paired with the unregister in onPause.
     */
    override fun onResume() {
        binding.viewModel?.let{
            LocalBroadcastManager.getInstance(this).registerReceiver((it.broadcastReceiver),
                IntentFilter("userotp"))
        }
        super.onResume()
    }

    override fun onPause() {

        binding.viewModel?.let{
            LocalBroadcastManager.getInstance(this).unregisterReceiver((it.broadcastReceiver))
        }
        super.onPause()
    }

    /**
     * Set as the layout's click handler through binding.onClickListener in onCreate; views with
     * other ids are ignored.
     */
    override fun onClick(v: View?) {
        if (v !=null){
            // A new bounce animation is made on each click, so the listener set below belongs to
            // this tap only.
            val bounceAnim: Animation =ProGlobalMethod.getButtonBounceAnimation(this)
            when {
                v.id == binding.tvVerify.id -> {
                    binding.viewModel?.let {
                        // isUserClicked blocks repeat taps while the animation and request are in
                        // progress. On the verify path it is reset only when the code is too
                        // short; after a request is sent it stays true here.
                        if (!it.isUserClicked) {
                            it.isUserClicked = true
                            bounceAnim.setAnimationListener(object : Animation.AnimationListener {
                                override fun onAnimationStart(p0: Animation?) {

                                }
                                override fun onAnimationEnd(p0: Animation?) {
                                    // Joins the six fields in order. If each field holds one
                                    // character, length greater than 5 means all six are filled;
                                    // for example, "12345" has length 5 and gets the toast.
                                    val completeOtpValueString = binding.etFirst.text.toString() +
                                            binding.etSecond.text.toString() + binding.etThird.text.toString() +
                                            binding.etFour.text.toString() + binding.etFive.text.toString() +
                                            binding.etSix.text.toString()
                                    if (completeOtpValueString.length > 5) {
                                        binding.viewModel?.finalOtp = completeOtpValueString
                                        binding.viewModel?.callApiService(VolleyServiceType.VerifyOtp)
                                    } else {
                                        it.isUserClicked=false
                                        ProGlobalMethod.Toast(this@SignUpMobileOtpVerifyScreen,"Please enter the 6- digit code sent to you.",Gravity.CENTER)
                                    }
                                }
                                override fun onAnimationRepeat(p0: Animation?) {

                                }

                            })
                            v.startAnimation(bounceAnim)
                        }
                    }
                }
                v.id == binding.tvResend.id -> {
                    binding.viewModel?.let {
                        if (!it.isUserClicked) {
                            it.isUserClicked = true
                            bounceAnim.setAnimationListener(object : Animation.AnimationListener {
                                override fun onAnimationStart(p0: Animation?) {
                                }
                                // Resend restarts the SMS Retriever, then rewrites tvCode with the
                                // address the code went to, followed by the gold-colored
                                // "incorrect" label, parsed through Html.fromHtml.
                                override fun onAnimationEnd(p0: Animation?) {
                                    startSMSListener()
                                    if (it.userComingFrom.equals("Email",true)){
                                        val incorrect_Email = "<font color='#B18E2F'>" + resources.getString(R.string.IncorrectEmail) + "</font>"
                                        // The email version puts one space before the address; the
                                        // phone version adds "+" and the country code and uses the
                                        // raw number without USA formatting.
                                        binding.tvCode.setText(Html.fromHtml(resources.getString(R.string.OTPCode).toString()+" "+it.userEmail +incorrect_Email),TextView.BufferType.SPANNABLE)
                                    }else{
                                        val incorrect_MobileNumber = "<font color='#B18E2F'>" + resources.getString(R.string.IncorrectMobileNumber) + "</font>"
                                        binding.tvCode.setText(Html.fromHtml(resources.getString(R.string.OTPCode).toString()+" +"+it.userCountryCode+" "+it.userMobileNumber +incorrect_MobileNumber),TextView.BufferType.SPANNABLE)
                                    }
                                    // A new code is requested only when resendPressButtonCount is
                                    // 1, 2 or 3; any other value, such as 0 or 4, closes the
                                    // screen instead. The count is not changed here, and
                                    // isUserClicked is not reset on either branch.
                                    if ((it.resendPressButtonCount == 1) || (it.resendPressButtonCount == 2) || (it.resendPressButtonCount == 3)) {
                                        binding.viewModel?.callApiService(VolleyServiceType.ResendOtp)
                                        // Hides the resend row after asking for a new code, so it
                                        // cannot be tapped again right away.
                                        binding.liReceiveSMS.visibility = View.GONE
                                    } else {
                                        finish()
                                    }
                                }
                                override fun onAnimationRepeat(p0: Animation?) {

                                }
                            })
                            v.startAnimation(bounceAnim)
                        }
                    }
                }
                // The back control in the layout closes the screen the same way the system back
                // key does.
                v.id == binding.rlBack.id ->{
                    finish()
                }
            }
        }
    }
    /**
     * Runs when the span under the code is tapped. A non-pro build goes to NewSignUpScreen and a
     * pro build goes to ProLoginActivity, each with an intent the view model prepares. This screen
     * then finishes, so back does not return to it.
     */
    private fun spanClicked(){
        binding.viewModel?.let {
            val intent: Intent
            if (!ProGlobalMethod.isProApplication()) {
                intent = it.prepareIntentForNewSignUpScreen()
                intent.setClass(this, NewSignUpScreen::class.java)
            } else{
                intent = it.prepareIntentForProLogin()
                intent.setClass(this, ProLoginActivity::class.java)
            }
            startActivity(intent);
            finish();
        }
    }


}
