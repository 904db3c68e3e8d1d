/*
 * Spreads a seven-item list, in order, into the seven arguments of the sheet's registration flow
 * popup.
 */
package com.talveRen.talveRen.fragment

import androidx.lifecycle.Observer
import com.talveRen.talveRen.viewModels.SignUpEmailViewModel

class RegistrationFlowObserver(
    private val viewModel: SignUpEmailViewModel,
    private val sheet: SignUpEmailBottomSheet
) : Observer<List<String?>> {
    override fun onChanged(list: List<String?>) {
        // Lists of any other length, including empty ones, are dropped without a popup.
        if (list.size == 7) {
            sheet.registrationFlowPopUp(
                list[0], list[1], list[2], list[3],
                list[4], list[5], list[6]
            )
        }
    }
}
