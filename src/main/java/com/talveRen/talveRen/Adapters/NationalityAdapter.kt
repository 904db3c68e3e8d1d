/*
 * Shows a list of NationalityDataSet entries, each as a row with a country name and a flag image.
 * Glide loads the flag from countryImageResId and shows a placeholder image both while loading and
 * when loading fails. The isSelected flag sets the name colour: black when selected, light grey
 * otherwise. getItem gives callers the entry behind a position, for example when handling a click
 * outside the adapter.
 */
package com.talveRen.talveRen.Adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.talveRen.talveRen.R
import com.talveRen.talveRen.databinding.LayoutNationalityItemBinding
import com.talveRen.talveRen.dataset.NationalityDataSet

class NationalityAdapter(
    private val nationalityDataSetList: List<NationalityDataSet>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: LayoutNationalityItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.layout_nationality_item,
            parent,
            false
        )
        return NationalityViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return nationalityDataSetList.size
    }

    /**
     * Reads the constructor list directly, so a position outside its range throws
     * IndexOutOfBoundsException.
     */
    fun getItem(position: Int): NationalityDataSet {
        return nationalityDataSetList[position]
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NationalityViewHolder) {
            val nationalityDataSet = nationalityDataSetList[position]
            if (nationalityDataSet == null) {
                holder.binding.tvCountry.visibility = View.INVISIBLE
                holder.binding.ivCountryFlag.visibility = View.INVISIBLE
            } else {
                holder.binding.tvCountry.text = nationalityDataSet?.countryMetadata?.countryName

                Glide.with(holder.binding.root.context)
                    .load(nationalityDataSet.countryImageResId)
                    .placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.image_placeholder)
                    .into(holder.binding.ivCountryFlag)
                // Visibility is set on every bind because a recycled row may have been hidden by
                // an earlier bind.
                holder.binding.tvCountry.visibility = View.VISIBLE
                holder.binding.ivCountryFlag.visibility = View.VISIBLE
                // change text color here
                if (nationalityDataSet.isSelected) {
                    // Both branches set a colour so that a recycled row never keeps the colour
                    // from its previous item.
                    holder.binding.tvCountry.setTextColor(Color.parseColor("#000000"))
                } else {
                    holder.binding.tvCountry.setTextColor(Color.parseColor("#bbbbbb"))
                }
            }

            holder.binding.executePendingBindings()
        }
    }

    /*
    ViewHolder class for the nationality list
     */
    inner class NationalityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        constructor(binding: LayoutNationalityItemBinding) : this(binding.root) {
            this.binding = binding
        }
        /**
         * This is set only by the secondary constructor; building the holder with the primary
         * constructor alone would leave it uninitialised and make any read throw.
         */
        lateinit var binding: LayoutNationalityItemBinding
    }

}
