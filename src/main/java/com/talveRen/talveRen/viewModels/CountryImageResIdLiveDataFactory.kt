/*
 * Singleton factory: every invoke creates a separate MutableLiveData of Int holding no value yet.
 */
package com.talveRen.talveRen.viewModels

import androidx.lifecycle.MutableLiveData

internal object CountryImageResIdLiveDataFactory : Function0<MutableLiveData<Int>> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData()
    }
}
