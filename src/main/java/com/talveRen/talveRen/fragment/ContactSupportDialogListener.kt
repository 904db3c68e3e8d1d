/*
 * Cancels the clicked dialog for any button; a null dialog throws.
 */
package com.talveRen.talveRen.fragment

import android.content.DialogInterface

object ContactSupportDialogListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog!!.cancel()
    }


}
