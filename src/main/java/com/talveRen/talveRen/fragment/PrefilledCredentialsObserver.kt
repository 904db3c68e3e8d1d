/*
 * Fills the sheet's login fields from a two-item list, with item 0 as the identifier and item 1 as
 * the password. The model's sign-up mode picks either the e-mail pair or the phone pair.
 */
package com.talveRen.talveRen.fragment

import androidx.lifecycle.Observer
import com.talveRen.talveRen.viewModels.SignUpEmailViewModel

class PrefilledCredentialsObserver(
    private val model: SignUpEmailViewModel,
    private val viewModel: SignUpEmailViewModel,
    private val sheet: SignUpEmailBottomSheet
) : Observer<List<String?>> {
    override fun onChanged(list: List<String?>) {
        // Lists of any other length are ignored, so a one-item list changes nothing.
        if (list.size == 2) {
            if (model.signUpForPhoneEmail == 1) {
                sheet.binding.etEmail.setText(list[0])
                sheet.binding.etPasswordEmail.setText(list[1])
            } else {
                sheet.binding.etPhone.setText(list[0])
                sheet.binding.etPasswordPhone.setText(list[1])
            }
        }
    }

}
