/*
 * Each invoke creates a new Int MutableLiveData that starts unset, so no two callers share one
 * holder.
 */
package com.talveRen.talveRen.viewModels

import androidx.lifecycle.MutableLiveData

private object PhoneReverseAnimStateLiveDataFactory : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData()
    }
}
