/*
 * Cancels the given toast when run, hiding it if still shown.
 */
package com.talveRen.talveRen.activity

import android.widget.Toast

class ToastDismisser(private val toast: Toast): Runnable {

    override fun run() {
        toast.cancel()
    }

}
