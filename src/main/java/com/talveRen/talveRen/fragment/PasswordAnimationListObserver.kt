/*
 * Stores each emitted animation list on the sheet, where AnimationVisibilityObserver later reads
 * index 0 and index 1.
 */
package com.talveRen.talveRen.fragment

import android.view.animation.Animation
import androidx.lifecycle.Observer
import com.talveRen.talveRen.viewModels.SignUpEmailViewModel

class PasswordAnimationListObserver(
    private val viewModel: SignUpEmailViewModel,
    private val sheet: SignUpEmailBottomSheet
) : Observer<List<Animation?>> {
    override fun onChanged(animations: List<Animation?>) {
        sheet.animationList = animations
    }

}
