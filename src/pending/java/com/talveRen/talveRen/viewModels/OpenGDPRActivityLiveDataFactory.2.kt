/*
 * Singleton zero-argument factory whose invoke builds a new MutableLiveData of Intent, empty at
 * creation.
 */
package com.talveRen.talveRen.viewModels

import android.content.Intent
import androidx.lifecycle.MutableLiveData

internal object OpenGDPRActivityLiveDataFactory : Function0<MutableLiveData<Intent>> {
    override fun invoke(): MutableLiveData<Intent> {
        return MutableLiveData()
    }
}
