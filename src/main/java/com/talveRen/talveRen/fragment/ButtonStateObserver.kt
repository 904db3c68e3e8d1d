/*
 * Keeps the sign-up button's enabled state and background in step with a Boolean value. True
 * enables it with the ripple drawable, and false disables it with the inactive shape.
 */
package com.talveRen.talveRen.fragment

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import com.talveRen.talveRen.R
import com.talveRen.talveRen.viewModels.SignUpEmailViewModel

class ButtonStateObserver(
    private val viewModel: SignUpEmailViewModel,
    private val sheet: SignUpEmailBottomSheet
) : Observer<Boolean?> {
    override fun onChanged(isEnabled: Boolean?) {
        // A null value throws on this not-null assertion, so the observed data must not emit null.
        if (isEnabled!!) {
            sheet.binding.btnSignUpEmail.isEnabled = true
            sheet.binding.btnSignUpEmail.background = ResourcesCompat.getDrawable(
                sheet.binding.btnSignUpEmail.resources, R.drawable.next_btn_ripple, null
            )
        } else {
            sheet.binding.btnSignUpEmail.isEnabled = false
            sheet.binding.btnSignUpEmail.background = ResourcesCompat.getDrawable(
                sheet.binding.btnSignUpEmail.resources, R.drawable.next_btn_inactive_shape, null
            )
        }
    }

}
