/*
 * Copies each emitted phone string into the sheet's phone field and then sets the model's
 * isUserClicked flag back to false.
 */
package com.talveRen.talveRen.fragment

import androidx.lifecycle.Observer
import com.talveRen.talveRen.viewModels.SignUpEmailViewModel

class PhoneTextObserver(
    private val model: SignUpEmailViewModel,
    private val viewModel: SignUpEmailViewModel,
    private val sheet: SignUpEmailBottomSheet
) : Observer<String?> {
    override fun onChanged(str: String?) {
        sheet.binding.etPhone.setText(str)
        model.isUserClicked = false
    }

}
