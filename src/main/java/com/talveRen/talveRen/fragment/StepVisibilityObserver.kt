/*
 * Moves the sign-up sheet between its identifier and password steps as an integer step value
 * changes. The branch is chosen by applyModel's signUpForPhoneEmail: 1 uses the email views and 0
 * uses the phone views. Step 0 reveals the password field, step 1 hides the identifier input and
 * moves the keyboard to the password field, and steps 2 and 3 play the stored animations on the
 * password and identifier views.
 */
package com.talveRen.talveRen.fragment

import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer

import com.talveRen.talveRen.R
import com.talveRen.talveRen.viewModels.SignUpEmailViewModel

import sellaRen.ProGlobalMethod

internal class StepVisibilityObserver(private val applyModel: SignUpEmailViewModel, private val viewModel: SignUpEmailViewModel, private val sheet: SignUpEmailBottomSheet) : Observer<Int> {

    // Sign-up type 1 uses the email fields, 0 the phone fields
    override fun onChanged(integer: Int?) {
        try {
            // Both animations are read before the step is checked, so a null list or one with
            // fewer than two entries fails every step; the exception is caught below and no view
            // changes.
            val anim = sheet.animationList!![0]
            val anim2 = sheet.animationList!![1]
            // Any other signUpForPhoneEmail value, or a null or unmatched step, falls through
            // every branch and leaves the views as they are.
            when (applyModel.signUpForPhoneEmail) {
                1 -> if (integer != null && integer == 0) {
                    // Show password field
                    sheet.binding.tilPasswordEmail.visibility = View.VISIBLE
                } else if (integer != null && integer == 1) {
                    // Show Password
                    sheet.binding.btnSignUpEmail.isEnabled = false
                    sheet.binding.btnSignUpEmail.background = ResourcesCompat.getDrawable(sheet.resources, R.drawable.next_btn_inactive_shape, null)
                    sheet.binding.tilEmail.visibility = View.GONE
                    // Step 1 clears isUserClicked on applyModel and sets isUserValidatesEmailPhone
                    // on viewModel, so both flags change at the same moment the password field
                    // takes over.
                    applyModel.isUserClicked = false
                    ProGlobalMethod.showSoftKeyboard(sheet.mContext, sheet.binding.etPasswordEmail)
                    viewModel.isUserValidatesEmailPhone = true
                } else if (integer != null && integer == 2) {
                    sheet.binding.tilPasswordEmail.startAnimation(anim2)
                } else if (integer != null && integer == 3) {
                    sheet.binding.tilEmail.startAnimation(anim)
                }
                0 -> if (integer != null && integer == 0) {
                    sheet.binding.tilPasswordPhone.visibility = View.VISIBLE
                } else if (integer != null && integer == 1) {
                    sheet.binding.btnSignUpEmail.isEnabled = false
                    sheet.binding.btnSignUpEmail.background = ResourcesCompat.getDrawable(sheet.resources, R.drawable.next_btn_inactive_shape, null)
                    sheet.binding.clPhoneEditTexts.visibility = View.GONE
                    applyModel.isUserClicked = false
                    ProGlobalMethod.showSoftKeyboard(sheet.mContext, sheet.binding.etPasswordPhone)
                    viewModel.isUserValidatesEmailPhone = true
                } else if (integer != null && integer == 2) {
                    sheet.binding.tilPasswordPhone.startAnimation(anim2)
                } else if (integer != null && integer == 3) {
                    sheet.binding.clPhoneEditTexts.startAnimation(anim)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
