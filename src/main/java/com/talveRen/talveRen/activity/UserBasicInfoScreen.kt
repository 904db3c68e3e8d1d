/*
 * Runs a sign-up step that gathers a user's names, birth date, gender and email or phone, with one
 * form that switches between a player layout and a parent layout. onCreate gets a
 * UserBasicInfoViewModel, stores it in the data binding, reads intent extras and stored
 * preferences into it, and then sets which input fields are visible and what they contain. After
 * that, the activity mostly reacts to the view model's LiveData: it restyles the create button,
 * swaps gender icons, fills the date field, and opens the next screen or a dialog. The view model
 * on binding.viewModel is the only shared state. switchPlayerParentLayout flips its isForParent
 * flag and moves the name values between the main and child fields.
 */
package com.talveRen.talveRen.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.talveRen.talveRen.R
import com.talveRen.talveRen.databinding.LayoutUserBasicInfoBinding
import com.talveRen.talveRen.utilities.Constant
import com.talveRen.talveRen.utilities.GlobalApplication
import com.talveRen.talveRen.viewModels.UserBasicInfoViewModel

import pro.activities.AnimationBaseActivity

class UserBasicInfoScreen : AnimationBaseActivity(), View.OnFocusChangeListener, View.OnClickListener {

    /**
     * Assigned in onCreate. onResume, onClick, showAgeAlertDialog and switchPlayerParentLayout
     * read it, so they depend on onCreate having run first.
     */
    private lateinit var binding: LayoutUserBasicInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.layout_user_basic_info)

        val color = binding.btnCreateAccount.backgroundTintList
        // ViewModelProviders.of(this) gives back the same instance across configuration changes of
        // this activity, so the entered values survive a rotation. The context is set again on
        // every onCreate.
        var creteGenInfoVM: UserBasicInfoViewModel = ViewModelProviders.of(this).get(
            UserBasicInfoViewModel::class.java
        )

        creteGenInfoVM.context = this

        creteGenInfoVM.addEditTextListener(binding)  // add text change listeners to check validation
        creteGenInfoVM.initSharedPrefStorage()
        creteGenInfoVM.updateSocialPlatFormValues()
        // This must come before setLiveDataObservers, setVisibilityOfEditText and
        // setTextToEditText. Each of them reads binding.viewModel and silently does nothing when
        // it is null.
        binding.viewModel = creteGenInfoVM

        binding.setOnClickListener(this)

        // The field accepts taps but never takes focus, so no keyboard opens. Its text comes only
        // from dobSelectedLiveData.
        binding.etDob.isClickable = true
        binding.etDob.isFocusable = false

        val path = "fonts/Lato-Regular.ttf"
        val path1 = "fonts/Lato-Bold.ttf"
        val plain: Typeface = Typeface.createFromAsset(this.assets, path)
        val bold: Typeface = Typeface.createFromAsset(this.assets, path1)

        binding.etFirstName.setTypeface(plain)
        binding.etLastName.setTypeface(plain)
        binding.etEmail.setTypeface(plain)
        binding.etPassword.setTypeface(plain)
        binding.etDob.setTypeface(plain)
        binding.btnCreateAccount.setTypeface(bold)

        setViewsListeners(binding)
        setLiveDataObservers(binding)
        // Without extras, userRegistrationFlow and userType keep the view model's defaults. For
        // userType "2" in the registration flow, the parent layout opens at once and the switch
        // link is hidden, so the user cannot go back to the player layout.
        if (intent != null && intent.extras != null) {
            creteGenInfoVM.userRegistrationFlow =
                intent.extras!!.getBoolean("FromRegistrationFlow", false)
            creteGenInfoVM.userType = intent.extras!!.getString("userType") ?: ""
            if (creteGenInfoVM.userRegistrationFlow && creteGenInfoVM.userType.equals(
                    "2",
                    true
                )
            ) {
                switchPlayerParentLayout()
                binding.tvSwitchToParentPlayer.visibility = View.GONE
            }
            // This runs after the possible switch, which moved the old names into the child fields
            // and cleared the main ones. The extras therefore land in the main (parent) name
            // fields. setTextToEditText below may still overwrite them for Facebook or Google
            // sign-ups.
            creteGenInfoVM.firstName = intent.extras!!.getString("userFirstName") ?: ""
            creteGenInfoVM.lastName = intent.extras!!.getString("userLastName") ?: ""
        }

        // Visibility runs first and text second. Both depend on isForParent, which may already
        // have been flipped above.
        setVisibilityOfEditText(binding)
        setTextToEditText(binding)

        binding.btn.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@UserBasicInfoScreen, ChatBotSignUpScreen::class.java)
            startActivity(intent)
        }

        // Using or with the existing flags adds the underline and keeps the other paint flags.
        binding.tvSwitchToParentPlayer.paintFlags =
            binding.tvSwitchToParentPlayer.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun onResume() {
        super.onResume()
        // This clears the click guard each time the screen returns to the foreground, for example
        // after coming back from a screen started here.
        binding.viewModel?.isUserClicked = false
    }

    companion object {
        @JvmStatic
        fun showAlert(message: String?, title: String?, context: Context?) {
            if (message != null && context != null) {
                val alertDialogBuilder =
                    AlertDialog.Builder(context)
                alertDialogBuilder.setTitle(title)
                alertDialogBuilder.setMessage(message).setCancelable(false)
                    .setPositiveButton("Ok") { dialogInterface, i -> }
                try {
                    alertDialogBuilder.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * super is not called, so the back button never leaves this screen. It only shows a toast.
     */
    override fun onBackPressed() {
        GlobalApplication.makeToast(
            this@UserBasicInfoScreen,
            resources.getString(R.string.signup_back_track_not_allowed)
        )
    }

    private fun setViewsListeners(binding: LayoutUserBasicInfoBinding) {
        binding.etFirstName.onFocusChangeListener = this
        binding.etLastName.onFocusChangeListener = this
        binding.etFirstNameChild.onFocusChangeListener = this
        binding.etLastNameChild.onFocusChangeListener = this
        binding.etEmail.onFocusChangeListener = this
        binding.etPassword.onFocusChangeListener = this
        binding.etEmailParent.onFocusChangeListener = this
        binding.etPhoneParent.onFocusChangeListener = this

        val res = resources.getString(R.string.by_clicking_next)
        val ss = SpannableString(res)

        // Both spans open PolicyScreen and differ only in the OTHER extra (TERM_OF_USE or
        // PRIVACY_POLICY). updateDrawState paints them blue without an underline.
        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent()
                intent.setClass(this@UserBasicInfoScreen, PolicyScreen::class.java)
                intent.putExtra("OTHER", "TERM_OF_USE")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ResourcesCompat.getColor(resources, R.color.BLUE, null)
                ds.isUnderlineText = false
            }
        }

        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent()
                intent.setClass(this@UserBasicInfoScreen, PolicyScreen::class.java)
                intent.putExtra("OTHER", "PRIVACY_POLICY")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ResourcesCompat.getColor(resources, R.color.BLUE, null)
                ds.isUnderlineText = false
            }
        }

        // indexOf is case-sensitive and returns the first match. The phrases must appear in the
        // resource text exactly as written here.
        val clickSpanPos1Start = res.indexOf("TalveRen User Agreement")
        val clickSpanPos2Start = res.indexOf("Privacy Policy")

        // The span lengths 25 and 14 are the character counts of "TalveRen User Agreement" and
        // "Privacy Policy"; if either phrase is missing from the string resource, indexOf returns
        // -1 and setSpan throws, so the resource text and these literals must change together.
        ss.setSpan(clickableSpan1, clickSpanPos1Start, clickSpanPos1Start + 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(clickableSpan2, clickSpanPos2Start, clickSpanPos2Start + 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvAgreement.text = ss
        // ClickableSpan.onClick fires only when the TextView has a movement method such as
        // LinkMovementMethod. Without it, taps on the two phrases do nothing.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
    }

    private fun setLiveDataObservers(binding: LayoutUserBasicInfoBinding) {
        val viewModel = binding.viewModel

        if (viewModel != null) {
            // The button is tinted active or inactive to match the validation result. isClickable
            // only blocks touch clicks, so any other path that triggers the button is not
            // affected.
            viewModel.validationLiveData.observe(this, { t ->
                if (t) {
                    binding.btnCreateAccount.backgroundTintList =
                        ResourcesCompat.getColorStateList(resources, R.color.btn_active_color, null)
                    binding.btnCreateAccount.isClickable = true
                } else {
                    binding.btnCreateAccount.backgroundTintList = ResourcesCompat
                        .getColorStateList(resources, R.color.btn_inactive_color, null)
                    binding.btnCreateAccount.isClickable = false
                }
            })

            // 1 shows the male icon as selected and 2 the female icon. Any other value leaves both
            // icons unchanged but still clears isUserClicked.
            viewModel.genderSelectedLiveData.observe(this, { t ->
                binding.viewModel?.isUserClicked = false
                if (t == 1) {
                    binding.ivMale.setImageResource(R.drawable.male)
                    binding.ivFemale.setImageResource(R.drawable.female_ro)
                } else if (t == 2) {
                    binding.ivMale.setImageResource(R.drawable.male_ro)
                    binding.ivFemale.setImageResource(R.drawable.female)
                }
            })

            // Choosing a date also clears any validation error left on the field.
            viewModel.dobSelectedLiveData.observe(this, { t ->
                binding.etDob.setText(t)
                binding.etDob.error = null
            })

            // The view model supplies the intent with its extras, and this activity only sets the
            // target class. The next observer works the same way.
            viewModel.openChatBotLiveData.observe(this, { t ->
                t.setClass(this@UserBasicInfoScreen, ChatBotSignUpScreen::class.java)
                startActivity(t)
            })

            viewModel.openForceEmailPhoneScreen.observe(this, { t ->
                t.setClass(this@UserBasicInfoScreen, SettingCountryMobileCodeScreen1::class.java)
                startActivity(t)
            })

            // Only true shows the network alert. A false value does nothing.
            viewModel.showNetworkSnackBarLiveData.observe(this, { t ->
                if (t) {
                    GlobalApplication.getInstance().showNetworkAlertMessage2(
                        binding.root,
                        this@UserBasicInfoScreen
                    )
                }
            })

            viewModel.showAgeAlertLiveData.observe(this, { t ->
                showAgeAlertDialog(t)
            })
        }
    }

    /**
     * Decides which of the four email/phone inputs are shown. tilPhoneParent is hidden on every
     * path that sets it, and tilPhone is shown only in the non-social player case with MOBILE.
     * When MOBILE_OR_EMAIL is null in the non-social case, no visibility is changed and the layout
     * defaults stay.
     */
    private fun setVisibilityOfEditText(binding: LayoutUserBasicInfoBinding) {
        val viewModel = binding.viewModel

        if (viewModel != null) {
            if (viewModel.isFromSocial) {
                // Social sign-up with an email shows exactly one email input: tilEmail for a
                // player or tilEmailParent for a parent.
                if (viewModel.socialEmailId.length > 0) {
                    if (!viewModel.isForParent) {
                        binding.tilEmail.visibility = View.VISIBLE
                        binding.tilPhone.visibility = View.GONE
                        binding.tilEmailParent.visibility = View.GONE
                        binding.tilPhoneParent.visibility = View.GONE
                    } else {
                        binding.tilEmail.visibility = View.GONE
                        binding.tilPhone.visibility = View.GONE
                        binding.tilEmailParent.visibility = View.VISIBLE
                        binding.tilPhoneParent.visibility = View.GONE
                    }
                } else {
                    // Social sign-up without an email shows tilEmailParent only for a parent, and
                    // a player sees none of the four inputs.
                    binding.tilEmail.visibility = View.GONE
                    binding.tilPhone.visibility = View.GONE
                    if (viewModel.isForParent) {
                        binding.tilEmailParent.visibility = View.VISIBLE
                        binding.tilPhoneParent.visibility = View.GONE
                    } else {
                        binding.tilEmailParent.visibility = View.GONE
                        binding.tilPhoneParent.visibility = View.GONE
                    }
                }
            } else {
                var email_or_mobile =
                    viewModel.loadPreferences(Constant.MOBILE_OR_EMAIL)
                if (email_or_mobile != null) {
                    if (!viewModel.isForParent) {
                        // Both checks ignore case. A value that is neither "Email" nor "MOBILE"
                        // hides both the email and phone inputs for a player.
                        if (email_or_mobile.equals("Email", true)) {
                            binding.tilEmail.visibility = View.VISIBLE
                        } else {
                            binding.tilEmail.visibility = View.GONE
                        }

                        if (email_or_mobile.equals("MOBILE", true)) {
                            binding.tilPhone.visibility = View.VISIBLE
                        } else {
                            binding.tilPhone.visibility = View.GONE
                        }
                        binding.tilEmailParent.visibility = View.GONE
                        binding.tilPhoneParent.visibility = View.GONE
                    } else {
                        // The parent layout always shows only the parent email input, whatever the
                        // stored contact type is.
                        binding.tilEmailParent.visibility = View.VISIBLE
                        binding.tilPhoneParent.visibility = View.GONE
                        binding.tilEmail.visibility = View.GONE
                        binding.tilPhone.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun setTextToEditText(binding: LayoutUserBasicInfoBinding) {
        val viewModel = binding.viewModel

        if (viewModel != null) {
            if (viewModel.isFromSocial) {
                // For social sign-ups, the email always comes from socialEmailId. The names come
                // from the Facebook or Google preference keys. Any other stored source leaves the
                // names as they are, and a missing name preference gives "".
                viewModel.email = viewModel.socialEmailId
                val SEPERATOR_FROM_SIGNUP: String =
                    viewModel.loadPreferences(Constant.WHICHSOURCEFROMSIGNUP) ?: ""

                if ((SEPERATOR_FROM_SIGNUP.length > 0) && SEPERATOR_FROM_SIGNUP.equals(
                        "FACEBOOK",
                        true
                    )
                ) {
                    viewModel.firstName = viewModel.loadPreferences(Constant.FacebookUserFirstName) ?: ""
                    viewModel.lastName = viewModel.loadPreferences(Constant.FacebookUserLastName) ?: ""
                } else if ((SEPERATOR_FROM_SIGNUP.length > 0) && SEPERATOR_FROM_SIGNUP.equals(
                        "GOOGLE",
                        true
                    )
                ) {
                    viewModel.firstName = viewModel.loadPreferences(Constant.GoogleUserFirstName) ?: ""
                    viewModel.lastName = viewModel.loadPreferences(Constant.GoogleUserLastName) ?: ""
                }
            } else {

                // Only "Email" (ignoring case) fills the email. Any other non-null value,
                // including "MOBILE", fills the phone. A null value fills neither.
                var email_or_mobile = viewModel.loadPreferences(Constant.MOBILE_OR_EMAIL)

                if (email_or_mobile != null) {

                    if (email_or_mobile.equals("Email", true)) {
                        viewModel.email = viewModel.loadPreferences(Constant.USER_EMAIL) ?: ""
                    } else {
                        viewModel.phone = viewModel.loadPreferences(Constant.USERLOGINMOBILE) ?: ""
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == binding.tvSwitchToParentPlayer.id) {
            // The date is cleared first, so switchPlayerParentLayout sets dob from an empty
            // convertedDate and a date picked for one layout does not carry over to the other.
            binding.viewModel?.convertedDate = ""
            switchPlayerParentLayout()
        }
    }

    /**
     * The dialog has no dim and a transparent background. Back closes it, but a touch outside does
     * not.
     */
    private fun showAgeAlertDialog(message: String) {
        val dialog = Dialog(this, R.style.PopUpDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.layout_age_alert)
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)

        val tvAlertMessage = dialog.findViewById<TextView>(R.id.tv_alert_message)
        val tvContinue = dialog.findViewById<TextView>(R.id.tv_continue)
        val tvCancel = dialog.findViewById<TextView>(R.id.tv_cancel)
        val vertLine = dialog.findViewById<View>(R.id.vertical_line)

        // For userType "2" the continue button is relabelled. The click handler below branches on
        // the button's text, so this literal and the one it compares against must stay the same.
        if (binding.viewModel?.userType.equals("2", true)) {
            tvContinue.text = "Contact Support"
        }

        tvAlertMessage.text = message

        tvCancel.setOnClickListener {
            dialog.dismiss()
        }

        tvContinue.setOnClickListener {
            var btnTxt = tvContinue.text.toString()
            if (btnTxt.equals("Contact Support", true)) {
                val intent: Intent = Intent()
                intent.setClass(this@UserBasicInfoScreen, ContactSupportScreen::class.java)
                startActivity(intent)
                dialog.dismiss()
            } else {
                // For other user types, Continue switches between the player and parent layouts
                // and then closes the dialog.
                switchPlayerParentLayout()
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * Reassigning the same view model to the binding makes the layout re-evaluate its expressions
     * against the flipped flag. Visibility is updated before the names move.
     */
    fun switchPlayerParentLayout() {
        val viewModel = binding.viewModel
        if (viewModel != null) {
            if (viewModel.isForParent) {
                // Going back to the player layout: the child names move into the main fields, and
                // the child fields are cleared. For example, a child first name "Ana" becomes
                // firstName "Ana" and firstNameChild "". The email is then reloaded from
                // USER_EMAIL, or "" if that is absent.
                viewModel.isForParent = false
                binding.viewModel = viewModel
                setVisibilityOfEditText(binding)
                viewModel.firstName = viewModel.firstNameChild
                viewModel.lastName = viewModel.lastNameChild
                viewModel.firstNameChild = ""
                viewModel.lastNameChild = ""

                viewModel.email = viewModel.loadPreferences(Constant.USER_EMAIL) ?: ""
            } else {
                viewModel.isForParent = true
                binding.viewModel = viewModel
                setVisibilityOfEditText(binding)
                // Going to the parent layout: the typed names move into the child fields, and the
                // main fields are cleared for the parent. For example, firstName "Ana" becomes
                // firstNameChild "Ana" and firstName "".
                viewModel.firstNameChild = viewModel.firstName
                viewModel.lastNameChild = viewModel.lastName
                viewModel.firstName = ""
                viewModel.lastName = ""
            }
            // Both directions then set dob from convertedDate and ask the view model to recompute
            // the create button's state.
            viewModel.dob = viewModel.convertedDate
            viewModel.setCreateAccountButtonAppearance()
        }
    }

}
