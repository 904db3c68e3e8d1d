/*
 * Ties a country-code bottom sheet to its fragment and its search box. setBottomSheetCallBack
 * reads the BottomSheetBehavior from the sheet's CoordinatorLayout parameters, stores it in
 * bottomSheetBehavior, and dismisses the fragment once the sheet is hidden. setSearchListener
 * sends each trimmed edit of the search field to the adapter's filter.
 */
package com.talveRen.talveRen.viewModels

import android.app.Application
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.AndroidViewModel
import com.talveRen.talveRen.Adapters.CountryCodeAdapter
import com.talveRen.talveRen.Model.CountryMetadata
import com.talveRen.talveRen.databinding.LayoutCountryCodeBinding
import com.talveRen.talveRen.fragment.CountryCodeBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback

class CountryCodeSheetViewModel(application: Application) : AndroidViewModel(application) {
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    fun setBottomSheetCallBack(
        binding: LayoutCountryCodeBinding,
        countryCodeBottomSheet: CountryCodeBottomSheet
    ) {
        // The binding root must already sit inside a parent whose layout params are
        // CoordinatorLayout.LayoutParams. Otherwise these casts throw, so this call has to come
        // after the sheet view is attached.
        bottomSheetBehavior =
            ((binding.root.parent as View).layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>?

        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the hidden state acts here. Collapsed, expanded and dragging states leave
                // the fragment open.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    countryCodeBottomSheet.dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    fun setSearchListener(
        binding: LayoutCountryCodeBinding,
        countryCodeAdapter: CountryCodeAdapter?,
        countryMetadataList: List<CountryMetadata?>?
    ) {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Filtering is skipped when the adapter or list is null or the list is empty. For
                // example, typing " In " filters by "In".
                if (countryCodeAdapter != null && countryMetadataList != null && !countryMetadataList.isEmpty()) countryCodeAdapter.mFilter.filter(
                    s.toString().trim())
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }
}
