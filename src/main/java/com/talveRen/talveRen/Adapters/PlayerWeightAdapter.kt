/*
 * Shows a fixed run of whole-number weights starting at 1 and needs no backing data. The number of
 * rows depends on the unit flag, and each row's label comes directly from its position.
 */
package com.talveRen.talveRen.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.talveRen.talveRen.R
import com.talveRen.talveRen.databinding.LayoutWeightItemBinding

class PlayerWeightAdapter(private val isKg: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: LayoutWeightItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.layout_weight_item,
            parent,
            false
        )
        return WeightViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Kilograms give rows 1 to 300; otherwise rows 1 to 661 are shown.
        return if (isKg) 300 else 661
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is WeightViewHolder) {
            // Position 0 shows "1"; the last kilogram position, 299, shows "300".
            viewHolder.binding.num = (position + 1).toString()
            viewHolder.binding.executePendingBindings()
        }
    }

    /*
    ViewHolder class for the weight list
     */
    inner class WeightViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        constructor(binding: LayoutWeightItemBinding) : this(binding.root) {
            this.binding = binding
        }
        /**
         * Assigned in the secondary constructor, which onCreateViewHolder always uses.
         */
        lateinit var binding: LayoutWeightItemBinding
    }

}
