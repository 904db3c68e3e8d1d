/*
 * Each invoke creates a fresh Intent MutableLiveData with no initial value, so observers see
 * nothing yet.
 */
package com.talveRen.talveRen.viewModels

import android.content.Intent
import androidx.lifecycle.MutableLiveData

private object OpenGdprActivityLiveDataFactory : () -> MutableLiveData<Intent> {
    override fun invoke(): MutableLiveData<Intent> {
        return MutableLiveData()
    }
}
