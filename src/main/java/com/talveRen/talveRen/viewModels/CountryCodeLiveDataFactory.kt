/*
 * Each call to this singleton's invoke returns a fresh MutableLiveData of String with no value
 * set.
 */
package com.talveRen.talveRen.viewModels

import androidx.lifecycle.MutableLiveData

internal object CountryCodeLiveDataFactory : Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }
}
