/*
 * Every invoke yields its own MutableLiveData for a List of Animation, starting with a null value.
 */
package com.talveRen.talveRen.viewModels

import android.view.animation.Animation
import androidx.lifecycle.MutableLiveData

internal object PasswordReverseAnimListLiveDataFactory : Function0<MutableLiveData<List<Animation>>> {
    override fun invoke(): MutableLiveData<List<Animation>> {
        return MutableLiveData()
    }
}
