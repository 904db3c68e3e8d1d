/*
 * Singleton factory returning a new MutableLiveData for a List of String on each invoke, with no
 * value set.
 */
package com.talveRen.talveRen.viewModels

import androidx.lifecycle.MutableLiveData

internal object SetEditTextValueLiveDataFactory : Function0<MutableLiveData<List<String>>> {
    override fun invoke(): MutableLiveData<List<String>> {
        return MutableLiveData()
    }
}
