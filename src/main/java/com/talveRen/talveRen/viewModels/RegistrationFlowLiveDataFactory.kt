/*
 * Each invoke returns a new MutableLiveData for a nullable list of nullable strings, unset until
 * first assignment.
 */
package com.talveRen.talveRen.viewModels

import androidx.lifecycle.MutableLiveData

private object RegistrationFlowLiveDataFactory : () -> MutableLiveData<List<String?>?> {
    override fun invoke(): MutableLiveData<List<String?>?> {
        return MutableLiveData()
    }
}
