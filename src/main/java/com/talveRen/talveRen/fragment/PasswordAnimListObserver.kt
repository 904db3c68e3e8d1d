/*
 * Observes a list of animations and stores it on the sheet, where the step observer later reads it
 * by index.
 */
package com.talveRen.talveRen.fragment

import android.view.animation.Animation

import androidx.lifecycle.Observer

import com.talveRen.talveRen.viewModels.SignUpEmailViewModel

internal class PasswordAnimListObserver(private val viewModel: SignUpEmailViewModel, private val sheet: SignUpEmailBottomSheet) : Observer<List<Animation>> {

    // animation list of Email and Password
    override fun onChanged(list: List<Animation>) {
        // This has to happen before a step value arrives, because the step observer reads entries
        // 0 and 1 from this list.
        sheet.animationList = list
    }
}
