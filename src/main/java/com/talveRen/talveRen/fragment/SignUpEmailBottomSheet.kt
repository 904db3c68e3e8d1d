/*
 * Runs one sign-in or sign-up step as a bottom-sheet dialog, taking an e-mail or phone number plus
 * a password and handing all requests to SignUpEmailViewModel. setupDialog builds everything in a
 * fixed order: binding, view model, mode-specific visibility, text watchers, LiveData observers,
 * then the bottom-sheet behavior. Typed text is copied into the view model before the view model's
 * own watchers validate it. Observers registered here receive the view model and this fragment,
 * and react to its LiveData. The popups for support, reactivation and resuming a registration all
 * start from popUp, and dismissing the sheet reports its tag to the host activity.
 */
package com.talveRen.talveRen.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.widget.LinearLayout
import com.talveRen.talveRen.utilities.Constant
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talveRen.TalveRen_Pro_new.UserReActivateActivity
import com.talveRen.talveRen.Interfaces.CountrySelectedCallBack
import com.talveRen.talveRen.Interfaces.PhoneEmailBottomSheetCallback
import com.talveRen.talveRen.Model.CountryMetadata
import com.talveRen.talveRen.R
import com.talveRen.talveRen.activity.ChatBotSignUpScreen
import com.talveRen.talveRen.activity.ContactSupportScreen
import com.talveRen.talveRen.activity.UserBasicInfoScreen
import com.talveRen.talveRen.databinding.LayoutSignUpEmailBinding
import com.talveRen.talveRen.viewModels.SignUpEmailViewModel
import pro.pojo.ChatBotMetaData
import sellaRen.ProGlobalMethod

/**
 * The sign-in / sign-up sheet of NewSignUpScreen, by e-mail (mode 1) or phone (mode 0). The view
 * model sends the requests; the observers beside this class apply its LiveData to the views.
 */
class SignUpEmailBottomSheet : BottomSheetDialogFragment(), View.OnClickListener, CountrySelectedCallBack {

    /**
     * Receives the screens this sheet leads to. newInstance sets it directly; otherwise onAttach
     * takes the host context when it implements this interface.
     */
    interface SignUpEmailBottomSheetListener {
        fun openGDPRActivityCallBack(intent: Intent)
        fun openHomeScreenCallBack(intent: Intent)
        fun openForcePasswordActivityCallBack(intent: Intent)
    }

    /**
     * Assigned in setupDialog, so reading it before the dialog is built throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutSignUpEmailBinding
    /**
     * Set in onAttach; setupDialog, the popups and every Intent built here rely on it, so they
     * must run after attach.
     */
    lateinit var mContext: Context
    /**
     * Not saved in the arguments, so after the fragment is recreated only onAttach can restore it
     * from a host that implements the listener.
     */
    lateinit var signUpEmailBottomSheetListener: SignUpEmailBottomSheetListener
    private lateinit var viewModel: SignUpEmailViewModel
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    // Slide animations of the current step: index 0 moves the login field, 1 the password field
    var animationList: List<Animation?> = emptyList()
    var isKeyBoardOpened = false
    /**
     * 1 means e-mail, and any other value means phone (see setUiBasedOnMode); onCreate reloads it
     * from the arguments.
     */
    private var signUpForPhoneEmail = 0

    companion object {
        @JvmStatic
        fun newInstance(listener: SignUpEmailBottomSheetListener, signUpForPhoneEmail: Int): SignUpEmailBottomSheet {
            return SignUpEmailBottomSheet().apply {
                signUpEmailBottomSheetListener = listener
                this.signUpForPhoneEmail = signUpForPhoneEmail
                // The mode also goes into the arguments so it survives recreation, while the field
                // and the listener set above would be lost.
                arguments = Bundle().apply { putInt("signUpForPhoneEmail", signUpForPhoneEmail) }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The host context is used only when newInstance gave no listener, so an explicitly passed
        // listener always wins.
        if (!::signUpEmailBottomSheetListener.isInitialized && context is SignUpEmailBottomSheetListener)
            signUpEmailBottomSheetListener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.SignUpBottomSheet)
        // Bundle.getInt returns 0 for a missing key, so arguments without the key mean phone mode;
        // the fallback to the field applies only when arguments is null.
        signUpForPhoneEmail = arguments?.getInt("signUpForPhoneEmail") ?: signUpForPhoneEmail
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // Inflated with no parent because the dialog supplies its own container through
        // setContentView.
        binding = DataBindingUtil.inflate(dialog.layoutInflater, R.layout.layout_sign_up_email, null, false)
        dialog.setContentView(binding.root)
        // The view model is scoped to this fragment. It receives the context and its preference
        // storage before any listener or observer below can call into it.
        viewModel = ViewModelProviders.of(this).get(SignUpEmailViewModel::class.java)
        viewModel.setContext(mContext)
        viewModel.initSharedPrefStorage()
        viewModel.signUpForPhoneEmail = signUpForPhoneEmail
        binding.viewModel = viewModel
        binding.onClickListener = this

        // Hides both password fields and disables the button first; the validators and observers
        // registered next may reveal or enable them later.
        setUiBasedOnMode()
        setEditTextListeners()
        setLiveDataObservers()

        // After setContentView the root sits inside the sheet frame of a CoordinatorLayout, so the
        // parent's layout params carry the BottomSheetBehavior; any other behavior makes the cast
        // throw.
        val parent = binding.root.parent as View
        bottomSheetBehavior = (parent.layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>
        bottomSheetBehavior.addBottomSheetCallback(viewModel.getBottomSheetCallback())
        // Opens fully expanded rather than at the peek height, so the whole form is visible.
        dialog.setOnShowListener { bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED }
        // Back hides the sheet; the hidden state then dismisses it
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                // Returning true consumes Back, so the dialog does not dismiss itself directly.
                true
            } else false
        }
        dialog.show()
    }

    private fun setUiBasedOnMode() {
        // Only mode 1 shows the e-mail field. The phone fields appear for every other value, and
        // both password fields and the button always start hidden or disabled here.
        val byEmail = signUpForPhoneEmail == 1
        binding.tilEmail.visibility = if (byEmail) View.VISIBLE else View.GONE
        binding.clPhoneEditTexts.visibility = if (byEmail) View.GONE else View.VISIBLE
        binding.tilPasswordEmail.visibility = View.GONE
        binding.tilPasswordPhone.visibility = View.GONE
        binding.btnSignUpEmail.isEnabled = false
    }

    private fun setEditTextListeners() {
        // These copy the text into the view model before its own watchers validate it
        binding.etEmail.addTextChangedListener(textCopier { viewModel.email = it })
        binding.etPhone.addTextChangedListener(textCopier { viewModel.phone = it })
        binding.etPasswordEmail.addTextChangedListener(textCopier { viewModel.password = it })
        binding.etPasswordPhone.addTextChangedListener(textCopier { viewModel.password = it })
        binding.etEmail.addTextChangedListener(viewModel.getEmailEditTextListener())
        binding.etPhone.addTextChangedListener(viewModel.getPhoneEditTextListener(binding.etPhone))
        binding.etPasswordEmail.addTextChangedListener(viewModel.getPasswordEditTextListener())
        binding.etPasswordPhone.addTextChangedListener(viewModel.getPasswordEditTextListener())
        // Both login fields share one editor-action handler from the view model; both password
        // fields share a separate one.
        binding.etEmail.setOnEditorActionListener(viewModel.getOnEditorActionListener())
        binding.etPhone.setOnEditorActionListener(viewModel.getOnEditorActionListener())
        binding.etPasswordEmail.setOnEditorActionListener(viewModel.getOnEditorActionListenerForPassword())
        binding.etPasswordPhone.setOnEditorActionListener(viewModel.getOnEditorActionListenerForPassword())
    }

    /**
     * Works only in afterTextChanged, when the edit is complete. A null Editable is passed on as
     * an empty string, so the view model never receives null.
     */
    private fun textCopier(copy: (String) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = copy(s?.toString() ?: "")
    }

    private fun setLiveDataObservers() {
        // Every observer is bound to the fragment's own lifecycle, and each one gets the view
        // model and this sheet so it can change views or call the popups below.
        viewModel.bottomSheetStateLiveData.observe(this, SignUpKeyboardObserver(viewModel, viewModel, this))
        viewModel.emailValidationLiveData.observe(this, IsValidateObserver(viewModel, this))
        viewModel.passwordValidationLiveData.observe(this, ButtonStateObserver(viewModel, this))
        viewModel.countryCodeLiveData.observe(this, CountryCodeObserver(viewModel, this))
        viewModel.countryImageResIdLiveData.observe(this, CountryImageObserver(viewModel, this))
        viewModel.passwordAnimListLiveData.observe(this, PasswordAnimListObserver(viewModel, this))
        viewModel.passwordAnimStateLiveData.observe(this, StepVisibilityObserver(viewModel, viewModel, this))
        viewModel.passwordReverseAnimListLiveData.observe(this, PasswordAnimationListObserver(viewModel, this))
        viewModel.passwordReverseAnimStateLiveData.observe(this, AnimationVisibilityObserver(viewModel, viewModel, this))
        viewModel.signUpOnSuccessLiveData.observe(this, OpenOtpVerifyObserver(viewModel, this))
        viewModel.signUpOnErrorLiveData.observe(this, SignUpErrorObserver(viewModel, viewModel, this))
        viewModel.openGDPRActivityLiveData.observe(this, OpenGdprObserver(viewModel, this))
        viewModel.openHomeScreenLiveData.observe(this, OpenHomeObserver(viewModel, this))
        viewModel.forcePasswordValueLiveData.observe(this, OpenForcePasswordObserver(viewModel, this))
        viewModel.setEditTextValueLiveData.observe(this, PrefilledCredentialsObserver(viewModel, viewModel, this))
        viewModel.registrationFlowLiveData.observe(this, RegistrationFlowObserver(viewModel, this))
        viewModel.userStatusLiveData.observe(this, ReactivateUserObserver(viewModel, this))
        viewModel.phoneEditTextTestLiveData.observe(this, PhoneTextObserver(viewModel, viewModel, this))
        viewModel.showNetworkSnackBarLiveData.observe(this, NetworkAlertObserver(viewModel, this))
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // The country sheet is opened as a child, and its choice comes back through
            // onCountrySelectedCallBack; the forgot-password tag carries the current mode.
            R.id.iv_country, R.id.tv_country_code -> CountryCodeBottomSheet.newInstance(this).show(childFragmentManager, "countryCode")
            R.id.tvForgotPassword -> ForgotPasswordBottomSheet.newInstance().show(childFragmentManager,
                    if (signUpForPhoneEmail == 1) "forgotPasswordFromEmailTag" else "forgotPasswordFromPhoneTag")
        }
    }

    override fun onCountrySelectedCallBack(countryMetadata: CountryMetadata) {
        viewModel.countryCode = countryMetadata.dialingCode
        // The raw code is kept for requests, and the shown value gets a plus sign; a dialing code
        // of 91 is displayed as "+91".
        viewModel.countryCodeLiveData.value = "+" + countryMetadata.dialingCode
        viewModel.countryImageResIdLiveData.value = viewModel.getCountryImageResourceId(countryMetadata)
    }

    /**
     * Nothing is needed when the country sheet closes without a choice.
     */
    override fun onCountryCodeSheetDismiss() {}

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? PhoneEmailBottomSheetCallback)?.onBottomSheetDismiss(tag)
    }

    // Offers the contact support screen along with the error message
    fun contactSupportDialog(msg: String?) {
        // A null message shows no dialog at all; Cancel is handled by
        // ContactSupportDialogListener.
        msg ?: return
        AlertDialog.Builder(mContext).setTitle("Alert?").setMessage(msg).setCancelable(true)
                .setPositiveButton("Contact Support") { _, _ -> startActivity(Intent(mContext, ContactSupportScreen::class.java)) }
                .setNegativeButton("Cancel", ContactSupportDialogListener)
                .create().show()
    }

    // comingFrom 1: the account is deactivated; support can be e-mailed or the popup dismissed
    fun reactivateUserMessagePopup(comingFrom: Int) {
        val dialog = popUp(R.layout.video_deletemessage)
        val deactivated = comingFrom == 1
        // With 1, the bottom button pair and the fourth text line show and the single Okay row
        // hides. Any other value shows only the Okay row with the not-yet-reactivated text.
        dialog.findViewById<View>(R.id.llBottom).visibility = if (deactivated) View.VISIBLE else View.GONE
        dialog.findViewById<View>(R.id.rlOkay).visibility = if (deactivated) View.GONE else View.VISIBLE
        dialog.findViewById<View>(R.id.rlFourth).visibility = if (deactivated) View.VISIBLE else View.GONE
        dialog.findViewById<TextView>(R.id.tv_congrats).text = if (deactivated) "Account Deactivated!" else "Welcome back!"
        dialog.findViewById<TextView>(R.id.tv_welcome).text = if (deactivated) "Your account has been deactivated." else "Your Account has not yet been reactivated."
        dialog.findViewById<TextView>(R.id.tv_fewminutes).text = if (deactivated) "Please contact TalveRen support at" else "TalveRen support is now informed and"
        dialog.findViewById<TextView>(R.id.tv_profile).text = if (deactivated) "support@helpdesk.example to reactivate your" else "will contact you shortly."
        dialog.findViewById<TextView>(R.id.tvFourth).text = "account."
        dialog.findViewById<TextView>(R.id.tv_cancel).text = "Email"
        dialog.findViewById<TextView>(R.id.tv_delete).text = "Dismiss"
        // The Okay row is visible only when the value is not 1; it opens the reactivation screen
        // and closes the popup.
        dialog.findViewById<View>(R.id.rlOkay).setOnClickListener {
            startActivity(Intent(mContext, UserReActivateActivity::class.java))
            dialog.dismiss()
        }
        dialog.findViewById<LinearLayout>(R.id.li_cancel).setOnClickListener {
            // Opens a mail app addressed to support and leaves the popup open; startActivity
            // throws ActivityNotFoundException if no app handles ACTION_SEND.
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.type = "plain/text"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@helpdesk.example"))
            startActivity(emailIntent)
        }
        dialog.findViewById<LinearLayout>(R.id.li_delete).setOnClickListener(ReactivateDismissListener(dialog))
        dialog.show()
    }

    // Offers to resume an unfinished registration at its saved step, or to drop it
    fun registrationFlowPopUp(userType: String?, userFirstName: String?, userLastName: String?, userDOB: String?,
                              userGender: String?, emailOrMobile: String?, nativeOrSocial: String?) {
        val dialog = popUp(R.layout.registrationflow_popup)
        dialog.findViewById<TextView>(R.id.tv_congrats).text = getString(R.string.gold_cleats)
        dialog.findViewById<TextView>(R.id.tv_fewminutes).text = getString(R.string.resume_registration)
        dialog.findViewById<TextView>(R.id.tv_delete).text = getString(R.string.resume)
        // Discarding the registration closes the popup, passes the clicked id to the view model
        // and deletes all saved chat bot data, so nothing can resume later.
        dialog.findViewById<LinearLayout>(R.id.li_cancel).setOnClickListener {
            dialog.dismiss()
            viewModel.clickedOnRegistrationFlowPopUp(it.id)
            ChatBotMetaData.deleteAllChatBotMetaData()
        }
        dialog.findViewById<LinearLayout>(R.id.li_delete).setOnClickListener {
            dialog.dismiss()
            viewModel.clickedOnRegistrationFlowPopUp(it.id)
            val intent = Intent()
            // A null step becomes an empty string and so falls to the chat bot branch.
            val step = viewModel.registrationSteps ?: ""
            // Steps "1" and "2" resume on the basic info screen with the known profile fields;
            // every other step resumes the chat bot sign-up.
            if (step == "1" || step == "2") {
                if (step == "1") {
                    // Only on step 1, and each preference is written only when it is still empty,
                    // so values saved earlier are kept.
                    if (viewModel.sharedPrefStorage.loadPreferences(Constant.WHICHSOURCEFROMSIGNUP).isNullOrEmpty())
                        viewModel.sharedPrefStorage.savePreferences(Constant.WHICHSOURCEFROMSIGNUP, nativeOrSocial)
                    if (viewModel.sharedPrefStorage.loadPreferences(Constant.NATIVEOROTHERFROMSIGNUP).isNullOrEmpty())
                        viewModel.sharedPrefStorage.savePreferences(Constant.NATIVEOROTHERFROMSIGNUP, emailOrMobile)
                }
                intent.setClass(mContext, UserBasicInfoScreen::class.java)
                intent.putExtra("FromRegistrationFlow", true)
                intent.putExtra("userFirstName", userFirstName)
                intent.putExtra("userLastName", userLastName)
                intent.putExtra("userDOB", userDOB)
                intent.putExtra("userGender", userGender)
                intent.putExtra("userType", userType)
            } else {
                intent.setClass(mContext, ChatBotSignUpScreen::class.java)
                // A saved chat resumes where it stopped
                val saved = ChatBotMetaData.getAllChatMetaDataRecords(ProGlobalMethod.getUserID())
                if (saved != null && saved.isNotEmpty()) {
                    intent.putExtra("chatBotAnswerJson", saved[0].answerJson)
                    intent.putExtra("chatBotDataJson", saved[0].chatBotDataJson)
                }
            }
            startActivity(intent)
            // The popup was already closed above; this also closes the sheet once the next screen
            // is started.
            dismiss()
        }
        dialog.show()
    }

    /**
     * Shared popup setup: no title, no dimming and a transparent window, so the layout's own
     * background shows. Back cancels it but outside touches do not, and callers must call show
     * themselves.
     */
    private fun popUp(layoutId: Int): Dialog {
        val dialog = Dialog(mContext, R.style.PopUpDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(layoutId)
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }
}
