/*
 * Each invoke returns a new Boolean MutableLiveData whose value stays null until set.
 */
package com.talveRen.talveRen.viewModels

import androidx.lifecycle.MutableLiveData

internal object EmailValidationLiveDataFactory : Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
