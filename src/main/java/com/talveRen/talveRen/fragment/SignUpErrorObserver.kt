/*
 * Handles a sign-up error message. For either of the two "already registered" messages it clears
 * both password fields and starts the model's password animation. Any other message resets
 * isUserClicked and is shown either in the contact-support dialog or as a general alert, depending
 * on the model's flag.
 */
package com.talveRen.talveRen.fragment

import androidx.lifecycle.Observer
import com.talveRen.talveRen.utilities.GlobalApplication
import com.talveRen.talveRen.viewModels.SignUpEmailViewModel

class SignUpErrorObserver(
    private val model: SignUpEmailViewModel,
    private val viewModel: SignUpEmailViewModel,
    private val sheet: SignUpEmailBottomSheet
) : Observer<String?> {
    override fun onChanged(error: String?) {
        // The match ignores case but must equal the whole sentence; a null error skips this
        // branch.
        if (error != null && (error.equals(
                "The e-mail you have entered is already registered.",
                ignoreCase = true
            )
                    || error.equals(
                "The mobile number you have entered is already registered.",
                ignoreCase = true
            ))
        ) {
            sheet.binding.etPasswordEmail.setText("")
            sheet.binding.etPasswordPhone.setText("")

            // The early return skips both the isUserClicked reset and any dialog or alert.
            model.startPasswordAnimation()
            return
        } else {
            model.isUserClicked = false
        }

        // A null error also reaches this point and is handed on to the dialog or alert as is.
        if (model.showContactSupportAlert) {
            sheet.contactSupportDialog(error)
        } else {
            GlobalApplication.showAlert(
                error,
                GlobalApplication.getInstance().ALERT,
                sheet.mContext
            )
        }
    }

}
