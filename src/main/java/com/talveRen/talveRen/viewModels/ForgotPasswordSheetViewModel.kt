/*
 * Turns bottom-sheet state changes into LiveData. Each read of bottomSheetCallback builds a new
 * callback that writes every new state into the shared bottomSheetStateLiveData.
 */
package com.talveRen.talveRen.viewModels

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback

class ForgotPasswordSheetViewModel(application: Application) :
    AndroidViewModel(application) {
    val bottomSheetStateLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }

    val bottomSheetCallback: BottomSheetCallback
        get() = object : BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // This uses setValue, so the callback must run on the main thread.
                bottomSheetStateLiveData.value = newState
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }
}
