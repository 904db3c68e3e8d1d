/*
 * Each invoke yields a separate, empty MutableLiveData for a nullable Animation list; its value
 * reads null before assignment.
 */
package com.talveRen.talveRen.viewModels

import android.view.animation.Animation
import androidx.lifecycle.MutableLiveData

private object PhoneReverseAnimListLiveDataFactory : () -> MutableLiveData<List<Animation?>?> {
    override fun invoke(): MutableLiveData<List<Animation?>?> {
        return MutableLiveData()
    }
}
