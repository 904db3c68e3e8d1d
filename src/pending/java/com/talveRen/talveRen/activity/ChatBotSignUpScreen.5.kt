package com.talveRen.talveRen.activity

import android.animation.Animator
import android.view.View
import android.widget.AdapterView
import androidx.databinding.ViewDataBinding
import com.talveRen.talveRen.Adapters.ChatBotSignUpAdapter
import com.talveRen.talveRen.Interfaces.ChatBotLongClickCallBack
import com.talveRen.talveRen.Interfaces.ChatBotOnItemClickListener
import com.talveRen.talveRen.databinding.LayoutChatBotSignupScreenBinding
import com.talveRen.talveRen.dataset.ChatBotDataSet
import com.talveRen.talveRen.viewModels.ChatBotSignUpViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior

import pro.activities.AnimationBaseActivity

// A long press on a chat bot item puts that item into edit mode, moves the selection to it,
// and moves the bottom sheet to half-expanded and then hides it.
class ChatBotSignUpScreen : AnimationBaseActivity(), ChatBotLongClickCallBack,
    View.OnClickListener, AdapterView.OnItemClickListener, ChatBotOnItemClickListener, Animator.AnimatorListener {

    lateinit var binding: LayoutChatBotSignupScreenBinding
    lateinit var chatBotAdapter: ChatBotSignUpAdapter
    var isAllPhotosBottomSheetOpened = false
    private var isCropImageOpenedForCamera = false
    var isEditing = false
    var isEditingPhotos = false
    var isPictureSelectedFromCamera = false
    var isPictureSelectedFromGallery = false
    var isUserClicked = false
    var isUserClickedOnGallery = false
    lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>
    var selectedChatPosition = 0

    /**
     * Ignored while isUserClicked is set, so a long press cannot start editing while a user click
     * is still being handled.
     */
    override fun chatBotLongClickListener(dataBinding: ViewDataBinding, position: Int, viewId: Int) {
        if (!isUserClicked) {
            isEditing = true
            binding.viewModel?.run {
                (chatBotDataSetList[selectedChatPosition] as ChatBotDataSet).editing = false
                chatBotAdapter.notifyItemChanged(selectedChatPosition)
                // Must change after the old item is cleared and redrawn, because both steps above
                // use the old index.
                selectedChatPosition = position
                // Answer id 2 marks the picture answer
                isEditingPhotos = (chatBotDataSetList[selectedChatPosition] as ChatBotDataSet).answerId == 2
                if (isEditingPhotos) {
                    // Editing a picture answer starts with all photo selection and crop flags
                    // reset, so no earlier camera or gallery choice carries over.
                    isCropImageOpenedForCamera = false
                    isUserClickedOnGallery = false
                    isPictureSelectedFromGallery = false
                    isPictureSelectedFromCamera = false
                    isAllPhotosBottomSheetOpened = false
                }
                (chatBotDataSetList[position] as ChatBotDataSet).editing = true
                chatBotAdapter.notifyItemChanged(position)
                // Set to half-expanded first and then hidden, so the sheet always ends up hidden.
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }
}
