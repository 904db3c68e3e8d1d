/*
 * Shows CountryMetadata entries in a RecyclerView and narrows them with a text filter. Each row is
 * bound through a data-binding layout with a "+"-prefixed dialing code and the country name.
 * ItemFilter builds a sublist from originalData and stores it in filteredData, which getItemCount
 * and onBindViewHolder then read. The optional OnItemClickListener receives both row clicks and
 * filter updates, so any position it receives refers to filteredData rather than originalData.
 */
package com.talveRen.talveRen.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Filter

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.talveRen.talveRen.Model.CountryMetadata
import com.talveRen.talveRen.R
import com.talveRen.talveRen.databinding.ItemCountryCodeBinding

import java.util.Locale

class CountryCodeAdapter(private var originalData: List<CountryMetadata>, private var onItemClickListener: AdapterView.OnItemClickListener? = null)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts as the full list, so every entry is shown until the first filter result replaces it.
     */
    var filteredData: List<*> = originalData
    var mFilter = ItemFilter()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemCountryCodeBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_country_code, parent, false)
        return CountryCodeViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return filteredData.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is CountryCodeViewHolder) {
            viewHolder.binding?.run {
                (filteredData[position] as? CountryMetadata)?.let {
                    // A stored code of "44" is shown as "+44".
                    dialingCode = "+${it.dialingCode}"
                    countryName = it.countryName
                }
                // Applies the new values to the views immediately, so a recycled row never shows
                // the previous item's text.
                executePendingBindings()
            }
        }
    }

    /*
    ViewHolder class for the country code list
     */
    inner class CountryCodeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        constructor(binding: ItemCountryCodeBinding) : this(binding.root) {
            this.binding = binding
            binding.clCountry.setOnClickListener(this)
        }

        var binding: ItemCountryCodeBinding? = null

        override fun onClick(v: View?) {
            // Passes null for the AdapterView and the adapter position within filteredData, which
            // can be RecyclerView.NO_POSITION (-1) while the list is changing. The id is the
            // clicked view's id, or 0 when no view is given.
            onItemClickListener?.onItemClick(null, v, adapterPosition, v?.id?.toLong() ?: 0)
        }
    }

    inner class ItemFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // An empty query gives "", which every name contains, so all entries match.
            val filterString = constraint.toString().toLowerCase(Locale.getDefault())
            val results = FilterResults()
            val size = originalData.size
            val filteredList = ArrayList<CountryMetadata>(size)

            val data = originalData
            for (i in 0 until size) {
                // Matches if the query is found anywhere in either field, ignoring case: "ind"
                // matches "India", and "1" matches dialing codes such as "1" and "91".
                if (data[i].countryName.toLowerCase(Locale.getDefault()).contains(filterString) || data[i].dialingCode.toLowerCase(Locale.getDefault()).contains(filterString)) {
                    val item = data[i]
                    filteredList.add(item)
                }
            }
            results.values = filteredList
            results.count = filteredList.size
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            results?.run {
                // Replaces the shown list with the filter's sublist; originalData stays unchanged,
                // so later queries still search every entry.
                filteredData = values as List<*>
                // position -2 signals that the filtered list changed
                onItemClickListener?.onItemClick(null, null, -2, 0)
                // Runs after the listener call, so the listener sees the new filteredData before
                // the rows are redrawn.
                notifyDataSetChanged()
            }
        }

    }

}
