/*
 * Singleton factory whose invoke returns a new, valueless MutableLiveData of Int on every call.
 */
package com.talveRen.talveRen.viewModels

import androidx.lifecycle.MutableLiveData

internal object PasswordAnimStateLiveDataFactory : Function0<MutableLiveData<Int>> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData()
    }
}
