/*
 * Each invoke returns a new MutableLiveData of Int with no starting value, so observers receive
 * nothing until set.
 */
package com.talveRen.talveRen.viewModels

import androidx.lifecycle.MutableLiveData

private object EmailAnimationStateLiveDataFactory : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData()
    }
}
