/*
 * Observes a country code string and writes each emitted value straight into the sign-up sheet's
 * country code text view.
 */
package com.talveRen.talveRen.fragment

import androidx.lifecycle.Observer

import com.talveRen.talveRen.viewModels.SignUpEmailViewModel

internal class CountryCodeObserver(private val viewModel: SignUpEmailViewModel, private val sheet: SignUpEmailBottomSheet) : Observer<String> {

    // Set country code
    override fun onChanged(s: String?) {
        sheet.binding.tvCountryCode.text = s
    }
}
