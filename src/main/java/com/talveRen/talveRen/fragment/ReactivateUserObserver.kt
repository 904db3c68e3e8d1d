/*
 * Chooses between the sheet's reactivation message popup and the reactivation activity, based on
 * the emitted integer.
 */
package com.talveRen.talveRen.fragment

import android.content.Intent
import androidx.lifecycle.Observer
import com.talveRen.TalveRen_Pro_new.UserReActivateActivity
import com.talveRen.talveRen.viewModels.SignUpEmailViewModel

class ReactivateUserObserver(
    private val viewModel: SignUpEmailViewModel,
    private val sheet: SignUpEmailBottomSheet
) : Observer<Int?> {
    override fun onChanged(integer: Int?) {
        // Only exactly 1 shows the popup. Null and every other value start UserReActivateActivity
        // with an otherwise empty Intent.
        if (integer != null && integer == 1) {
            sheet.reactivateUserMessagePopup(integer)
        } else {
            val intent = Intent()
            intent.setClass(sheet.mContext, UserReActivateActivity::class.java)
            sheet.startActivity(intent)
        }
    }
}
