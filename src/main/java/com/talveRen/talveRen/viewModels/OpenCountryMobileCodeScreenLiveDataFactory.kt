/*
 * Each invoke returns a new, empty MutableLiveData for an Intent; observers are not called until a
 * value is set.
 */
package com.talveRen.talveRen.viewModels

import android.content.Intent
import androidx.lifecycle.MutableLiveData

private object OpenCountryMobileCodeScreenLiveDataFactory : () -> MutableLiveData<Intent> {
    override fun invoke(): MutableLiveData<Intent> {
        return MutableLiveData()
    }
}
