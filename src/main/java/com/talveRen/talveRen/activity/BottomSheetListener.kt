/*
 * Drives the sign-up chat screen's bottom sheet from its state changes, reading and writing flags
 * on the shared ChatBotSignUpScreen. A drag is turned at once into hiding or re-expanding the
 * sheet. Settling and expanding resize the chat list: full screen while settling, and the space
 * above the sheet when expanded. Hiding decides which sheet, if any, opens next. When the sheet
 * expands with index 7 or 8, it posts a delayed scroll task for the nationality or passport
 * picker.
 */
package com.talveRen.talveRen.activity

import android.os.Handler
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.talveRen.talveRen.dataset.ChatBotAnswerDataSet
import com.talveRen.talveRen.dataset.ChatBotDataSet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.internal.Ref

class BottomSheetListener(internal val screen: ChatBotSignUpScreen): BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {

    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if(newState == BottomSheetBehavior.STATE_DRAGGING) {
            // The sheet never stays in the dragging state. It is forced hidden when the user
            // clicked and the list is not scrolling, and snapped back to expanded otherwise.
            if (screen.isUserClicked && !screen.isListScrolling)
                screen.mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            else
                screen.mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        else if(newState == BottomSheetBehavior.STATE_SETTLING) {
            // Undoes the reduced list height that the expanded branch sets.
            val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
            screen.binding.rvChatBot.layoutParams = params
        }

        else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            screen.hideBottomSheetViews()

            // In edit mode, the sheet for the edited item's answer reopens. While photos are being
            // edited, the photo back stack handles it instead.
            if (screen.isEditing) {
                if (!screen.isEditingPhotos) {
                    val viewModel = screen.binding.viewModel

                    if (viewModel != null) {
                        // The item at selectedChatPosition must be a ChatBotDataSet, or the cast
                        // throws ClassCastException.
                        screen.openBottomSheet((viewModel.chatBotDataSetList[screen.selectedChatPosition] as ChatBotDataSet).answerId)
                    }
                } else {
                    screen.handleBackStackForProfilePhotos()
                }
            }
            else {
                // After an edit completes, all photo flags are cleared and the last opened sheet
                // reopens, unless the edited item is the last one. With a list of 5, position 4
                // reopens nothing and position 2 reopens it.
                if (screen.isEdited) {
                    screen.isEdited = false
                    screen.isEditingPhotos = false
                    screen.isUserClickedOnGallery = false
                    screen.isAllPhotosBottomSheetOpened = false
                    screen.isPictureSelectedFromGallery = false
                    screen.isPictureSelectedFromCamera = false

                    val viewModel = screen.binding.viewModel
                    if (viewModel != null) {
                        if (screen.selectedChatPosition != viewModel.sizeOfChatBotList()-1)
                            screen.openBottomSheet(screen.lastBottomSheetOpened)
                    }
                }

                else
                    screen.handleBackStackForProfilePhotos()
            }

            // Cleared on every hide, so a later drag re-expands until a new click sets it again.
            screen.isUserClicked = false
        }

        else if(newState == BottomSheetBehavior.STATE_EXPANDED) {
            screen.isUserClicked = false

            // A window of 2000 px and a sheet of 600 px give a list height of 1400 px.
            val heightBottomSheet = screen.windowHeight - screen.binding.clBottomSheet.height
            val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, heightBottomSheet)
            screen.binding.rvChatBot.layoutParams = params

            // Normally scrolls to the newest item. While editing, scrolls to the item being
            // edited.
            if (!screen.isEditing) {
                val viewModel = screen.binding.viewModel

                if (viewModel != null)
                    screen.binding.rvChatBot.smoothScrollToPosition(viewModel.sizeOfChatBotList()-1)
            }

            else {
                screen.binding.rvChatBot.smoothScrollToPosition(screen.selectedChatPosition)
            }

            if (screen.bottomSheetIndex == 7) {
                val viewModel = screen.binding.viewModel
                if (viewModel != null) {
                    val view = screen.binding.playerNationalityLayout.rvNationality
                    // Uses the stored nationality index only when the answer list has at least 8
                    // entries, so index 7 exists. Otherwise it falls back to 4.
                    val initialCenterIndex = if (viewModel.chatBotAnswerDataSetList.size >= screen.bottomSheetIndex + 1)
                        (viewModel.chatBotAnswerDataSetList[screen.bottomSheetIndex] as ChatBotAnswerDataSet).selectedNationalityIndex
                    else
                        4

                    Handler().postDelayed(NationalityScrollTask(view, Ref.IntRef().also { it.element = initialCenterIndex }, viewModel, this), 200)

                    // Reset so later expansions skip this scroll until the index is set again. The
                    // reset happens only when a view model exists.
                    screen.bottomSheetIndex = -1
                }
            }

            else if (screen.bottomSheetIndex == 8) {
                val viewModel = screen.binding.viewModel
                if (viewModel != null) {
                    val view = screen.binding.playerPassportLayout.rvNationality
                    // Same as the nationality case. The list needs at least 9 entries for index 8
                    // to be read, and the fallback is 4.
                    val initialCenterIndex = if (viewModel.chatBotAnswerDataSetList.size >= screen.bottomSheetIndex + 1)
                        (viewModel.chatBotAnswerDataSetList[screen.bottomSheetIndex] as ChatBotAnswerDataSet).selectedPassportIndex
                    else
                        4

                    Handler().postDelayed(PassportScrollTask(view, Ref.IntRef().also { it.element = initialCenterIndex }, viewModel, this), 200)

                    screen.bottomSheetIndex = -1
                }
            }
        }
    }

}
