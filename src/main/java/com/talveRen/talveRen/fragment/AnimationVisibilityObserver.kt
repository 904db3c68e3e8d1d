/*
 * Reacts to an integer animation step by showing, hiding, animating or focusing the sign-up
 * sheet's e-mail or phone fields. The sign-up mode stored on the model picks the branch. It reads
 * two animations from the sheet's animation list, so that list must already hold at least two
 * entries. If it does not, the index error is caught and only printed.
 */
package com.talveRen.talveRen.fragment

import android.view.View
import androidx.lifecycle.Observer
import com.talveRen.talveRen.viewModels.SignUpEmailViewModel
import sellaRen.ProGlobalMethod

class AnimationVisibilityObserver(
    private val model: SignUpEmailViewModel,
    private val viewModel: SignUpEmailViewModel,
    private val sheet: SignUpEmailBottomSheet
) : Observer<Int?> {
    override fun onChanged(integer: Int?) {
        try {
            // The list is filled by PasswordAnimationListObserver; index 0 serves as the slide-up
            // and index 1 as the slide-down-error animation.
            val slideUp = sheet.animationList[0]
            val slideDownError = sheet.animationList[1]

            // Mode 1 drives the e-mail fields and mode 0 the phone fields; any other mode value,
            // or a null step, leaves every view untouched.
            when (model.signUpForPhoneEmail) {
                1 -> when (integer) {
                    // Step 0 makes the e-mail field visible before the slide-down plays on the
                    // password field beneath it.
                    0 -> {
                        //SlideDown Password
                        sheet.binding.tilEmail.visibility = View.VISIBLE
                        sheet.binding.tilPasswordEmail.startAnimation(slideDownError)
                    }

                    1 -> {
                        sheet.binding.tilPasswordEmail.clearAnimation()
                        ProGlobalMethod.showSoftKeyboard(sheet.mContext, sheet.binding.etEmail)
                    }

                    2 -> {
                        // Step 2 resets isUserValidatesEmailPhone to false together with hiding
                        // the password field.
                        viewModel.isUserValidatesEmailPhone = false
                        sheet.binding.tilPasswordEmail.visibility = View.GONE
                    }

                    3 -> sheet.binding.tilEmail.startAnimation(slideUp)
                }

                0 -> when (integer) {
                    1 -> ProGlobalMethod.showSoftKeyboard(sheet.mContext, sheet.binding.etPhone)
                    2 -> {
                        viewModel.isUserValidatesEmailPhone = false
                        // Unlike the e-mail branch, the phone branch clears the password animation
                        // at step 2 rather than at step 1.
                        sheet.binding.tilPasswordPhone.clearAnimation()
                        sheet.binding.tilPasswordPhone.visibility = View.GONE

                    }

                    3 -> sheet.binding.clPhoneEditTexts.startAnimation(slideUp)
                    0 -> {
                        sheet.binding.clPhoneEditTexts.visibility = View.VISIBLE
                        sheet.binding.tilPasswordPhone.startAnimation(slideDownError)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
