/*
 * Each invoke builds a fresh MutableLiveData for a nullable list of Animation objects, holding no
 * value until one is set.
 */
package com.talveRen.talveRen.viewModels

import android.view.animation.Animation
import androidx.lifecycle.MutableLiveData

private object EmailAnimationListLiveDataFactory : () -> MutableLiveData<List<Animation?>?> {
    override fun invoke(): MutableLiveData<List<Animation?>?> {
        return MutableLiveData()
    }
}
