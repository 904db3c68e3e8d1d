/*
 * Each invoke returns a fresh MutableLiveData of Intent whose value is null until assigned.
 */
package com.talveRen.talveRen.viewModels

import android.content.Intent
import androidx.lifecycle.MutableLiveData

internal object SignUpOnSuccessLiveDataFactory : Function0<MutableLiveData<Intent>> {
    override fun invoke(): MutableLiveData<Intent> {
        return MutableLiveData()
    }
}
