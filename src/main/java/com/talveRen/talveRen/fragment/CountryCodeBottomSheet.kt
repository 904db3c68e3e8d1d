/*
 * Shows a searchable list of every CountryMetadata entry in a bottom sheet and hands the one the
 * user taps to a CountrySelectedCallBack. onCreate sets the style and gets the view model, and
 * setupDialog then builds the view: it opens the sheet at screen height, wires the adapter and
 * search listener, and makes back hide the sheet. The adapter reports both item taps and finished
 * searches through onItemClick, using position -2 for a finished search. Any dismissal also
 * notifies the callback.
 */
package com.talveRen.talveRen.fragment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.talveRen.talveRen.Adapters.CountryCodeAdapter
import com.talveRen.talveRen.Interfaces.CountrySelectedCallBack
import com.talveRen.talveRen.Model.CountryMetadata
import com.talveRen.talveRen.R
import com.talveRen.talveRen.databinding.LayoutCountryCodeBinding
import com.talveRen.talveRen.viewModels.CountryCodeSheetViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import sellaRen.ProGlobalMethod

class CountryCodeBottomSheet: BottomSheetDialogFragment(), AdapterView.OnItemClickListener {

    private lateinit var viewModel: CountryCodeSheetViewModel
    private lateinit var binding: LayoutCountryCodeBinding
    /**
     * Set only by newInstance; while null, the ?. calls make selection and dismiss events go
     * nowhere.
     */
    private var countrySelectedCallBack: CountrySelectedCallBack? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CountryCodeBottomSheet)
        // The view model must exist before setupDialog, which passes it the binding and reads its
        // bottomSheetBehavior.
        viewModel = ViewModelProviders.of(this).get(CountryCodeSheetViewModel::class.java)
    }

    private var mContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for the layout manager and for hiding the soft keyboard after a tap.
        mContext = context
    }


    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        binding = DataBindingUtil.inflate(dialog.layoutInflater, R.layout.layout_country_code, null, false)
        dialog.setContentView(binding.root)
        // bottomSheetBehavior is read from the view model only after this call has received the
        // binding and this fragment.
        viewModel.setBottomSheetCallBack(binding, this)

        //Show the DailogFragment in full screen
        val bottomSheetBehavior = viewModel.bottomSheetBehavior
        if (bottomSheetBehavior != null) {
            val displayMetrics = DisplayMetrics()
            val window = dialog.window
            if (window != null) {
                val windowManager = window.windowManager
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                val height = displayMetrics.heightPixels
                // Setting peekHeight to the display height lets the sheet open at full screen; on
                // a 1920-pixel-high display it becomes 1920. If the behavior or window is null,
                // the default peek height stays.
                bottomSheetBehavior.peekHeight = height
            }
        }

        //Set up RecyclerView
        val linearLayoutManager = LinearLayoutManager(mContext)
        binding.rvCountyCode.layoutManager = linearLayoutManager
        //Instantiate RecyclerView Adapter
        val list = CountryMetadata.getAllCountries()
        // The fragment is passed as the adapter's click listener, so taps and search results both
        // come back to onItemClick.
        val adapter =  CountryCodeAdapter(list, this)
        binding.rvCountyCode.adapter = adapter
        //Set up SearchView ActionListener
        viewModel.setSearchListener(binding, adapter, list)

        //Hide the BottomSheet on back press
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                val behavior = viewModel.bottomSheetBehavior
                if (behavior != null) {
                    // Back hides the sheet through the behavior rather than dismissing the dialog
                    // directly. Returning true consumes every back key event, including key-up,
                    // even when the behavior is null.
                    behavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
                true
            }
            else {
                // Other keys return false, so the dialog handles them as usual.
                false
            }
        }
        dialog.show()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether from back, a selection or a swipe.
        countrySelectedCallBack?.onCountryCodeSheetDismiss()
    }

    /**
     * Extends from AdapterView.OnItemClickListener(): The Adapter that communicates the
     * user UI selection for Contry Code Item from RecyclerView and handle the event
     * with the help of CountrySelectedCallBack Interface
     */
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The adapter reports a finished search with position -2
        if (position == -2) {
            //No result found for searched item
            val adapter = binding.rvCountyCode.adapter
            // The is check also smart-casts the adapter, so filteredData can be read.
            if (adapter != null && adapter is CountryCodeAdapter) {
                val filteredData = adapter.filteredData
                if (filteredData.isEmpty()) {
                    // For example, a search for "xyz" with no match shows No Result found for
                    // 'xyz'.
                    val displayTextNoResult = "No Result found for '${binding.etSearch.text}'"
                    binding.tvNoResult.text = displayTextNoResult
                    binding.tvNoResult.visibility = View.VISIBLE
                } else {
                    binding.tvNoResult.visibility = View.GONE
                }
            }
            return
        }

        /*
         User Click on RecyclerCountry Code Item
         */
        if (view != null) {
            if (view.id == R.id.cl_country) {
                val adapter = binding.rvCountyCode.adapter
                if (adapter != null && adapter is CountryCodeAdapter) {
                    ProGlobalMethod.hideSoftKeyboard(mContext, binding.etSearch)
                    // position indexes filteredData, not the full list, so it matches the filtered
                    // rows the user sees.
                    val itemSelected = adapter.filteredData[position]
                    if ((itemSelected is CountryMetadata)) {
                        /**
                         * Pass the selected CountryMetadata to the CountrySelectedCallBack.
                         */
                        countrySelectedCallBack?.onCountrySelectedCallBack(itemSelected)
                        // Handler() binds to the current thread's looper. The sheet is hidden 200
                        // ms after the callback has run.
                        Handler().postDelayed({
                            //Dismiss the BottomSheet
                            val behavior = viewModel.bottomSheetBehavior
                            if (behavior != null) {
                                behavior.state = BottomSheetBehavior.STATE_HIDDEN
                            }
                        }, 200)
                    }
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(countrySelectedCallBack: CountrySelectedCallBack): CountryCodeBottomSheet{
            val b = Bundle()
            return CountryCodeBottomSheet().apply {
                // The callback is assigned on the instance itself; the Bundle in arguments stays
                // empty.
                this.countrySelectedCallBack = countrySelectedCallBack
                arguments = b
            }
        }
    }
}
