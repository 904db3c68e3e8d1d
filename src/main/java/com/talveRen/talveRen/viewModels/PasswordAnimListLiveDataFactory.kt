/*
 * Each invoke builds a new MutableLiveData for a List of Animation, so separate calls never share
 * an instance.
 */
package com.talveRen.talveRen.viewModels

import android.view.animation.Animation
import androidx.lifecycle.MutableLiveData

internal object PasswordAnimListLiveDataFactory : Function0<MutableLiveData<List<Animation>>> {
    override fun invoke(): MutableLiveData<List<Animation>> {
        return MutableLiveData()
    }
}
