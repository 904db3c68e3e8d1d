/*
 * Shows a sign-up chat conversation in a RecyclerView, drawing each ChatBotDataSet item with one
 * of four data-binding layouts picked from its itemViewType string. getItemViewType turns that
 * string into an int code, onCreateViewHolder inflates the matching layout and holder for that
 * code, and onBindViewHolder fills the holder in by checking its class. Right-chat bubbles and
 * profile pictures pass long presses to the optional mCallBack, and the finish card passes clicks
 * to onItemClickListener. The adapter only reads the list, so callers that change it must notify
 * the adapter themselves.
 */
package com.talveRen.talveRen.Adapters

import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.talveRen.talveRen.Interfaces.ChatBotLongClickCallBack
import com.talveRen.talveRen.Interfaces.ChatBotOnItemClickListener
import com.talveRen.talveRen.R
import com.talveRen.talveRen.databinding.LayoutChatBotFinishItemBinding
import com.talveRen.talveRen.databinding.LayoutLeftChatBinding
import com.talveRen.talveRen.databinding.LayoutProfilePicChatBinding
import com.talveRen.talveRen.databinding.LayoutRightChatBinding
import com.talveRen.talveRen.dataset.ChatBotDataSet

import java.io.IOException

import sellaRen.ProGlobalMethod

/**
 * The list order is the display order; when mCallBack is left null, long presses are still
 * consumed but nothing else happens.
 */
class ChatBotSignUpAdapter(private val chatBotDataSetList: List<ChatBotDataSet>,
                           val mCallBack: ChatBotLongClickCallBack? = null,
                            val onItemClickListener: ChatBotOnItemClickListener
                           ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Internal view-type codes; the value 4 returned for anything else is not named and stands for
     * the finish item.
     */
    private val viewTypeLeftChat = 1
    private val viewTypeRightChat = 2
    private val viewTypeProfilePicChat = 3

    /**
     * Matching ignores case, so "RightChat" gives 2, while any string that matches none of the
     * three, such as a misspelling, gives 4 and is drawn as the finish item.
     */
    override fun getItemViewType(position: Int): Int {
        if (chatBotDataSetList[position].itemViewType.equals("leftChat", true)) {
            return viewTypeLeftChat
        } else if (chatBotDataSetList[position].itemViewType.equals("rightChat", true)) {
            return viewTypeRightChat
        } else if (chatBotDataSetList[position].itemViewType.equals("playerProfilePictureChat", true)) {
            return viewTypeProfilePicChat
        }
        return 4
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val holder: RecyclerView.ViewHolder
        // The else branch takes code 4 and any other unknown code, so every type gets a holder.
        holder = if (viewType == viewTypeLeftChat) {
            val binding = DataBindingUtil.inflate<LayoutLeftChatBinding>(
                    inflater, R.layout.layout_left_chat, parent, false)
            LeftChatViewHolder(binding)
        } else if (viewType == viewTypeRightChat) {
            val binding = DataBindingUtil.inflate<LayoutRightChatBinding>(
                    inflater, R.layout.layout_right_chat, parent, false)
            RightChatViewHolder(binding)
        } else if (viewType == viewTypeProfilePicChat) {
            val binding = DataBindingUtil.inflate<LayoutProfilePicChatBinding>(
                    inflater, R.layout.layout_profile_pic_chat, parent, false)
            PlayerProfilePictureViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<LayoutChatBotFinishItemBinding>(
                    inflater, R.layout.layout_chat_bot_finish_item, parent, false)
            ChatBotFinishViewHolder(binding)
        }

        return holder
    }

    override fun getItemCount(): Int {
        return chatBotDataSetList.size
    }

    /**
     * Dispatches on the holder's class rather than the view type, and reads the model at the same
     * position for every branch.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is LeftChatViewHolder) {
            val leftChatViewHolder = viewHolder
            val binding = leftChatViewHolder.binding
            // Margins are reset on every bind because a holder made for the first row can be
            // recycled to a later row, and the reverse.
            setMarginsOfLeftChat(binding, position)
            binding.leftLayout.visibility = View.VISIBLE
            // Both branches set the visibility of tvChat and loadingIcon, so a recycled holder
            // never keeps the previous item's loading state.
            if (chatBotDataSetList[position].isLoading) {
                binding.tvChat.visibility = View.GONE
                binding.loadingIcon.visibility = View.VISIBLE
            } else {
                binding.loadingIcon.visibility = View.GONE
                binding.leftLayout.setBackgroundResource(R.drawable.left_chat_shape)
                binding.tvChat.visibility = View.VISIBLE
            }
            binding.model = chatBotDataSetList[position]
            binding.executePendingBindings()
        } else if (viewHolder is RightChatViewHolder) {
            val rightChatViewHolder = viewHolder
            rightChatViewHolder.binding.model = chatBotDataSetList[position]
            rightChatViewHolder.binding.executePendingBindings()
        } else if (viewHolder is PlayerProfilePictureViewHolder) {
            val playerProfilePictureViewHolder = viewHolder
            try {
                // A null profilePicUri is parsed as an empty string, and the bitmap is read
                // through the view's content resolver.
                val imageUri: Uri = Uri.parse(chatBotDataSetList[position].profilePicUri ?: "")
                viewHolder.binding.ivUserProfilePic.setImageBitmap(MediaStore.Images.Media.getBitmap(viewHolder.binding.ivUserProfilePic.context.contentResolver, imageUri))
            } catch (e: IOException) {
                // When the image can't be read, the default user image is shown in its place.
                viewHolder.binding.ivUserProfilePic.setImageResource(R.drawable.home_user_image)
                e.printStackTrace()
            }
            playerProfilePictureViewHolder.binding.model = chatBotDataSetList[position]
            playerProfilePictureViewHolder.binding.executePendingBindings()
        } else if (viewHolder is ChatBotFinishViewHolder) {
            // Visibility is set in both branches because the recycled card may still carry the
            // previous item's state.
            if (chatBotDataSetList[position].isShowFinishButton) {
                viewHolder.binding.cvFinish.visibility = View.VISIBLE
            } else {
                viewHolder.binding.cvFinish.visibility = View.GONE
            }
        }
    }

    /**
     * Clones the current constraints of clMain, reconnects leftLayout to its bottom, top and left
     * edges, and applies them again; the first row gets a 50dp top gap and every other row 10dp,
     * and both cases use 10dp at the bottom and left, converted to pixels through
     * ProGlobalMethod.dp2px.
     */
    private fun setMarginsOfLeftChat(binding: LayoutLeftChatBinding, position: Int) {
        if (position == 0) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.clMain)
            constraintSet.connect(binding.leftLayout.id, ConstraintSet.BOTTOM, binding.clMain.id, ConstraintSet.BOTTOM, ProGlobalMethod.dp2px(10f, binding.root.context))
            constraintSet.connect(binding.leftLayout.id, ConstraintSet.TOP, binding.clMain.id, ConstraintSet.TOP, ProGlobalMethod.dp2px(50f, binding.root.context))
            constraintSet.connect(binding.leftLayout.id, ConstraintSet.LEFT, binding.clMain.id, ConstraintSet.LEFT, ProGlobalMethod.dp2px(10f, binding.root.context))
            constraintSet.applyTo(binding.clMain)
        } else {
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.clMain)
            constraintSet.connect(binding.leftLayout.id, ConstraintSet.BOTTOM, binding.clMain.id, ConstraintSet.BOTTOM, ProGlobalMethod.dp2px(10f, binding.root.context))
            constraintSet.connect(binding.leftLayout.id, ConstraintSet.TOP, binding.clMain.id, ConstraintSet.TOP, ProGlobalMethod.dp2px(10f, binding.root.context))
            constraintSet.connect(binding.leftLayout.id, ConstraintSet.LEFT, binding.clMain.id, ConstraintSet.LEFT, ProGlobalMethod.dp2px(10f, binding.root.context))
            constraintSet.applyTo(binding.clMain)
        }
    }

    /**
     * Built through the binding constructor, which sets the lateinit binding before any bind can
     * read it.
     */
    inner class LeftChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var binding: LayoutLeftChatBinding

        constructor(binding: LayoutLeftChatBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    inner class RightChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnLongClickListener {
        lateinit var binding: LayoutRightChatBinding

        /**
         * Registers the holder itself as the long-click listener on the bubble once, when it is
         * created, so rebinding does not add more listeners.
         */
        constructor(binding: LayoutRightChatBinding) : this(binding.root) {
            this.binding = binding
            binding.clRightChat.setOnLongClickListener(this)
        }

        /**
         * Returns true in every case, so the long press is consumed even without a callback; the
         * view id is sent, or 0 when the view is null.
         */
        override fun onLongClick(view: View?): Boolean {
            if (mCallBack != null) {
                // adapterPosition can be RecyclerView.NO_POSITION (-1) if the item was removed
                // before the press arrived.
                mCallBack.chatBotLongClickListener(binding, adapterPosition, view?.id ?: 0)
            }
            return true
        }
    }

    inner class PlayerProfilePictureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnLongClickListener {
        lateinit var binding: LayoutProfilePicChatBinding

        constructor(binding: LayoutProfilePicChatBinding) : this(binding.root) {
            this.binding = binding
            // Long presses are listened for only on the picture view, not on the whole row.
            binding.ivUserProfilePic.setOnLongClickListener(this)
        }

        override fun onLongClick(view: View?): Boolean {
            if (mCallBack != null) {
                mCallBack.chatBotLongClickListener(binding, adapterPosition, view?.id ?: 0)
            }
            return true
        }
    }

    inner class ChatBotFinishViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        lateinit var binding: LayoutChatBotFinishItemBinding

        constructor(binding: LayoutChatBotFinishItemBinding) : this(binding.root) {
            this.binding = binding
            binding.cvFinish.setOnClickListener(this)
        }

        /**
         * Forwards a click on the finish card with the holder's current adapter position, and
         * ignores a null view.
         */
        override fun onClick(view: View?) {
            if (view != null) {
                onItemClickListener.onItemClick(view, adapterPosition)
            }
        }
    }

}
