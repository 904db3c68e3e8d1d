/*
 * Shows the application's network alert over the sheet's root view whenever the observed Boolean
 * is true; false does nothing.
 */
package com.talveRen.talveRen.fragment

import androidx.lifecycle.Observer
import com.talveRen.talveRen.utilities.GlobalApplication
import com.talveRen.talveRen.viewModels.SignUpEmailViewModel

class NetworkAlertObserver(
    private val viewModel: SignUpEmailViewModel,
    private val sheet: SignUpEmailBottomSheet
) : Observer<Boolean?> {
    override fun onChanged(aBoolean: Boolean?) {
        // A null value throws on this not-null assertion.
        if (aBoolean!!) {
            GlobalApplication.getInstance().showNetworkAlertMessage(sheet.binding.root, sheet.mContext)
        }
    }
}
