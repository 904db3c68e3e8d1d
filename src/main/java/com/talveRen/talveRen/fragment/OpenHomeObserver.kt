/*
 * Passes each emitted Intent to the sheet listener's home-screen callback; a null Intent throws on
 * the not-null assertion.
 */
package com.talveRen.talveRen.fragment

import android.content.Intent
import androidx.lifecycle.Observer
import com.talveRen.talveRen.viewModels.SignUpEmailViewModel

class OpenHomeObserver(
    private val viewModel: SignUpEmailViewModel,
    private val sheet: SignUpEmailBottomSheet
) : Observer<Intent?> {
    override fun onChanged(intent: Intent?) {
        sheet.signUpEmailBottomSheetListener.openHomeScreenCallBack(intent!!)
    }


}
