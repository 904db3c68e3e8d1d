/*
 * Observes a validation flag and keeps the sign-up button's enabled state and its background
 * drawable in step with it.
 */
package com.talveRen.talveRen.fragment

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer

import com.talveRen.talveRen.R
import com.talveRen.talveRen.viewModels.SignUpEmailViewModel

internal class IsValidateObserver(private val viewModel: SignUpEmailViewModel, private val sheet: SignUpEmailBottomSheet) : Observer<Boolean> {

    // User input phone or email validation. If validation is true, then enable the sign-up button else disable it.
    override fun onChanged(isValidate: Boolean) {
        if (isValidate) {
            sheet.binding.btnSignUpEmail.isEnabled = true
            // The ripple background is set together with enabling, so the button only looks
            // tappable while it actually accepts clicks.
            sheet.binding.btnSignUpEmail.background = ResourcesCompat.getDrawable(
                sheet.binding.btnSignUpEmail.resources,
                R.drawable.next_btn_ripple,
                null
            )
        } else {
            sheet.binding.btnSignUpEmail.isEnabled = false
            // A false value reverts both state and look, so a flag that flips back from true greys
            // the button out again.
            sheet.binding.btnSignUpEmail.background = ResourcesCompat.getDrawable(
                sheet.binding.btnSignUpEmail.resources,
                R.drawable.next_btn_inactive_shape,
                null
            )
        }
    }
}
