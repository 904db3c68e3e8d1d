/*
 * Each invoke builds a fresh Boolean MutableLiveData that starts unset rather than false, so
 * nothing is observed yet.
 */
package com.talveRen.talveRen.viewModels

import androidx.lifecycle.MutableLiveData

private object ShowNetworkSnackBarLiveDataFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
