/*
 * Retargets each emitted Intent to the mobile OTP verification screen and starts it from the
 * sheet, keeping any extras the Intent already carries.
 */
package com.talveRen.talveRen.fragment

import android.content.Intent
import androidx.lifecycle.Observer
import com.talveRen.talveRen.activity.SignUpMobileOtpVerifyScreen
import com.talveRen.talveRen.viewModels.SignUpEmailViewModel

class OpenOtpVerifyObserver(
    private val viewModel: SignUpEmailViewModel,
    private val sheet: SignUpEmailBottomSheet
) : Observer<Intent?> {
    override fun onChanged(intent: Intent?) {
        // The target class is set here, not by the emitter; a null Intent throws on the assertion.
        intent!!.setClass(sheet.mContext, SignUpMobileOtpVerifyScreen::class.java)
        sheet.startActivity(intent)
    }

}
