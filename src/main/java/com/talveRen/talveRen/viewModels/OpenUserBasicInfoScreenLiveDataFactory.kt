/*
 * Each invoke builds a new Boolean MutableLiveData that starts unset rather than false, so
 * observers stay silent.
 */
package com.talveRen.talveRen.viewModels

import androidx.lifecycle.MutableLiveData

private object OpenUserBasicInfoScreenLiveDataFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
