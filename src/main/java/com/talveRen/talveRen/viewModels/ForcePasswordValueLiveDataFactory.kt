/*
 * Zero-argument singleton factory yielding a new MutableLiveData of Intent per call, initially
 * without a value.
 */
package com.talveRen.talveRen.viewModels

import android.content.Intent
import androidx.lifecycle.MutableLiveData

internal object ForcePasswordValueLiveDataFactory : Function0<MutableLiveData<Intent>> {
    override fun invoke(): MutableLiveData<Intent> {
        return MutableLiveData()
    }
}
