/*
 * Each invoke returns a distinct MutableLiveData of Intent, holding null until a value arrives.
 */
package com.talveRen.talveRen.viewModels

import android.content.Intent
import androidx.lifecycle.MutableLiveData

internal object OpenHomeScreenLiveDataFactory : Function0<MutableLiveData<Intent>> {
    override fun invoke(): MutableLiveData<Intent> {
        return MutableLiveData()
    }
}
