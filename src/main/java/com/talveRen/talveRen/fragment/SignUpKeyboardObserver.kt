/*
 * Maps an integer command to sheet actions. 5 dismisses the sheet, 3 opens the soft keyboard on
 * the e-mail or phone field, and null or any other value does nothing.
 */
package com.talveRen.talveRen.fragment

import androidx.lifecycle.Observer
import com.talveRen.talveRen.viewModels.SignUpEmailViewModel
import sellaRen.ProGlobalMethod

class SignUpKeyboardObserver(
    private val model: SignUpEmailViewModel,
    private val viewModel: SignUpEmailViewModel,
    private val sheet: SignUpEmailBottomSheet
) : Observer<Int?> {
    override fun onChanged(integer: Int?) {
        if (integer != null && integer == 5) // dismiss
            sheet.dismiss()
        else if (integer != null && integer == 3) {
            // The sheet's isKeyBoardOpened flag stops repeated 3s from showing the keyboard again;
            // nothing here sets it back to false.
            if (sheet.isKeyBoardOpened) return
            sheet.isKeyBoardOpened = true
            // 1 = e-mail sign-up, 0 = phone sign-up
            when (model.signUpForPhoneEmail) {
                1 -> ProGlobalMethod.showSoftKeyboard(sheet.mContext, sheet.binding.etEmail)
                0 -> ProGlobalMethod.showSoftKeyboard(sheet.mContext, sheet.binding.etPhone)
            }
        }
    }

}
