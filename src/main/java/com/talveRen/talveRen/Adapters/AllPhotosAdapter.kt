/*
 * Shows photos from a list of path strings, loading each one with Glide into a square image sized
 * from a window width passed in. onCreateViewHolder inflates the item layout and hands the binding
 * to the secondary ImageViewHolder constructor, which sets the image size and click listener once
 * per holder. onBindViewHolder then only loads the image for the position. Clicks go to the
 * optional AdapterView listener with a null parent.
 */
package com.talveRen.talveRen.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.talveRen.talveRen.R
import com.talveRen.talveRen.databinding.ItemPhotoLayoutBinding

class AllPhotosAdapter(
    private var imagesPathList : List<String>,
    private var windowWidth : Int = 0,
    private val onItemClickListener: AdapterView.OnItemClickListener? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The cast throws if the inflated layout's binding is not ItemPhotoLayoutBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.item_photo_layout, parent, false
        ) as ItemPhotoLayoutBinding
        return ImageViewHolder(binding)
    }


    override fun getItemCount(): Int {
        return imagesPathList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is ImageViewHolder -> {
                // Holders from onCreateViewHolder always have binding set by the secondary
                // constructor; the placeholder shows while loading and on load failure.
                viewHolder.binding?.run {
                    Glide.with(root.context)
                        .load(imagesPathList[position])
                        .placeholder(R.drawable.image_placeholder)
                        .error(R.drawable.image_placeholder)
                        .into(ivProfilePhoto);
                    // Applies pending binding changes now, before the row is drawn.
                    executePendingBindings()
                }
            }
        }

    }


    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        var binding: ItemPhotoLayoutBinding? = null

        constructor(
            binding: ItemPhotoLayoutBinding
        ) : this(binding.root) {
            this.binding = binding
            // Square thumbnail, a third of the window width, so three fit per row
            val layout2 : RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(windowWidth/3, windowWidth/3)
            layout2.setMargins(10, 10, 10, 10)
            binding.ivProfilePhoto.layoutParams = layout2
            binding.ivProfilePhoto.setOnClickListener(this)
        }


        override fun onClick(v: View?) {
            // adapterPosition is -1 (RecyclerView.NO_POSITION) when the holder is no longer bound;
            // the id passed is the clicked view's id, or 0 when v is null.
            onItemClickListener?.onItemClick(null, v, adapterPosition, v?.getId()?.toLong() ?: 0)
        }
    }

}
