/*
 * Singleton invoke yields a fresh, unset MutableLiveData of String that is separate from those of
 * earlier calls.
 */
package com.talveRen.talveRen.viewModels

import androidx.lifecycle.MutableLiveData

internal object SignUpOnErrorLiveDataFactory : Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }
}
