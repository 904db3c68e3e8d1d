/*
 * Singleton zero-argument function; each invoke builds a new, empty MutableLiveData of Int.
 */
package com.talveRen.talveRen.viewModels

import androidx.lifecycle.MutableLiveData

internal object BottomSheetStateLiveDataFactory : Function0<MutableLiveData<Int>> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData()
    }
}
