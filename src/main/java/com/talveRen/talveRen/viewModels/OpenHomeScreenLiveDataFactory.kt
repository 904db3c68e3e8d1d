/*
 * Each invoke hands back a separate, unset MutableLiveData of Intent; its value reads null before
 * the first assignment.
 */
package com.talveRen.talveRen.viewModels

import android.content.Intent
import androidx.lifecycle.MutableLiveData

private object OpenHomeScreenLiveDataFactory : () -> MutableLiveData<Intent> {
    override fun invoke(): MutableLiveData<Intent> {
        return MutableLiveData()
    }
}
