/*
 * Observes a drawable resource id and shows it in the sign-up sheet's country image view each time
 * the value changes.
 */
package com.talveRen.talveRen.fragment

import androidx.lifecycle.Observer

import com.talveRen.talveRen.viewModels.SignUpEmailViewModel

internal class CountryImageObserver(private val viewModel: SignUpEmailViewModel, private val sheet: SignUpEmailBottomSheet) : Observer<Int> {

    // Set country images
    override fun onChanged(imageResId: Int) {
        sheet.binding.ivCountry.setImageResource(imageResId)
    }
}
