package com.talveRen.talveRen.fragment

import android.app.Dialog
import android.view.View

/**
 * Dismisses the given reactivation dialog on click; if that dialog is null, the click throws.
 */
class ReactivateDismissListener(private val userReactivateDialog: Dialog?) : View.OnClickListener {
    override fun onClick(v: View?) {
        userReactivateDialog!!.dismiss()
    }

}
