/*
 * Every invoke creates its own MutableLiveData for a List of String, starting without a value.
 */
package com.talveRen.talveRen.viewModels

import androidx.lifecycle.MutableLiveData

internal object RegistrationFlowLiveDataFactory : Function0<MutableLiveData<List<String>>> {
    override fun invoke(): MutableLiveData<List<String>> {
        return MutableLiveData()
    }
}
