package com.talveRen.talveRen.activity

import android.Manifest
import android.animation.Animator
import android.net.Uri
import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.LinearLayoutManager
import com.talveRen.talveRen.Adapters.ChatBotSignUpAdapter
import com.talveRen.talveRen.Adapters.NationalityAdapter
import com.talveRen.talveRen.Interfaces.ChatBotLongClickCallBack
import com.talveRen.talveRen.Interfaces.ChatBotOnItemClickListener
import com.talveRen.talveRen.R
import com.talveRen.talveRen.databinding.LayoutChatBotSignupScreenBinding
import com.talveRen.talveRen.utilities.PermissionsUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import pro.activities.AnimationBaseActivity
import sellaRen.ProGlobalMethod

/**
 * Hosts the sign-up chat. Each answer sheet either appends a new answer or overwrites the one
 * being edited, chosen by isEditing.
 */
class ChatBotSignUpScreen : AnimationBaseActivity(), ChatBotLongClickCallBack, View.OnClickListener,
    AdapterView.OnItemClickListener, ChatBotOnItemClickListener, Animator.AnimatorListener {
    // NORMAL VARIABLES
    var selectedChatPosition = 0
    /**
     * Guards every done, skip and back action. It is set before the work starts, so a second tap
     * on the same sheet does nothing while it is true. No branch in onClick clears it.
     */
    var isUserClicked = false
    var isUserClickedOnGallery = false
    var isAllPhotosBottomSheetOpened = false
    /**
     * Set when the crop screen is left during a camera capture, so the flow can tell it came from
     * the camera.
     */
    private var isCropImageOpenedForCamera = false
    var isEdited = false
    var isEditing = false
    var isEditingPhotos = false
    var isPictureSelectedFromCamera = false
    var isPictureSelectedFromGallery = false
    private var weight: String? = null
    /**
     * Holds the height text that calculateHeight() builds. It is shown as the chat message, so it
     * must be computed before it is read.
     */
    private var height = "1"
    /**
     * Every answer sheet shares this one behavior. Setting STATE_HIDDEN closes whichever sheet is
     * showing.
     */
    lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var binding: LayoutChatBotSignupScreenBinding

    // ADAPTERS
    lateinit var chatBotAdapter: ChatBotSignUpAdapter

    // UTILITIES FOR HANDLE DATA
    private lateinit var permUtil: PermissionsUtil
    /**
     * Request code 1000 in onClick goes with this list and 1001 with the gallery list, so the
     * permission result can tell which action to resume.
     */
    private var neededPermissionsForCamera: Array<String?> = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private var neededPermissionsForGallery: Array<String?> = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * -1 means no sheet is remembered. The nationality step resets it to -1 after it adds its
     * answer.
     */
    var lastBottomSheetOpened = -1

    // Handles the clicks on the answer views of the sign-up chat: player type, positions, body and
    // foot types, pictures, height, weight, nationality and passport.
    override fun onClick(view: View?) {
        // The bounce plays for every click, including ids that no branch handles.
        view?.startAnimation(ProGlobalMethod.getButtonBounceAnimation(this))
        when (view?.id) {

            R.id.cv_amateur -> {
                // Player types are numbered 1 to 6 in the order amateur, pro, semi-pro, youth, for
                // fun, club.
                clickEventHandlingForPlayerType(1)
            }

            R.id.cv_pro -> {
                clickEventHandlingForPlayerType(2)
            }

            R.id.cv_semi_pro -> {
                clickEventHandlingForPlayerType(3)
            }

            R.id.cv_youth -> {
                clickEventHandlingForPlayerType(4)
            }

            R.id.cv_for_fun -> {
                clickEventHandlingForPlayerType(5)
            }

            R.id.cv_club -> {
                clickEventHandlingForPlayerType(6)
            }

            R.id.tv_lf -> {
                // Position indexes run 0 to 16, one for each label, in the order of these
                // branches.
                clickedOnPlayerPosition(binding.playerPositionLayout.tvLf, 0)
            }

            R.id.tv_cf -> {
                clickedOnPlayerPosition(binding.playerPositionLayout.tvCf, 1)
            }

            R.id.tv_rf -> {
                clickedOnPlayerPosition(binding.playerPositionLayout.tvRf, 2)
            }

            R.id.tv_cam -> {
                clickedOnPlayerPosition(binding.playerPositionLayout.tvCam, 3)
            }

            R.id.tv_lm -> {
                clickedOnPlayerPosition(binding.playerPositionLayout.tvLm, 4)
            }

            R.id.tv_lcm -> {
                clickedOnPlayerPosition(binding.playerPositionLayout.tvLcm, 5)
            }

            R.id.tv_rcm -> {
                clickedOnPlayerPosition(binding.playerPositionLayout.tvRcm, 6)
            }

            R.id.tv_rm -> {
                clickedOnPlayerPosition(binding.playerPositionLayout.tvRm, 7)
            }

            R.id.tv_dm -> {
                clickedOnPlayerPosition(binding.playerPositionLayout.tvDm, 8)
            }

            R.id.tv_lwb -> {
                clickedOnPlayerPosition(binding.playerPositionLayout.tvLwb, 9)
            }

            R.id.tv_rwb -> {
                clickedOnPlayerPosition(binding.playerPositionLayout.tvRwb, 10)
            }

            R.id.tv_lb -> {
                clickedOnPlayerPosition(binding.playerPositionLayout.tvLb, 11)
            }

            R.id.tv_lcb -> {
                clickedOnPlayerPosition(binding.playerPositionLayout.tvLcb, 12)
            }

            R.id.tv_rcb -> {
                clickedOnPlayerPosition(binding.playerPositionLayout.tvRcb, 13)
            }

            R.id.tv_rb -> {
                clickedOnPlayerPosition(binding.playerPositionLayout.tvRb, 14)
            }

            R.id.tv_sw -> {
                clickedOnPlayerPosition(binding.playerPositionLayout.tvSw, 15)
            }

            R.id.tv_gk -> {
                clickedOnPlayerPosition(binding.playerPositionLayout.tvGk, 16)
            }


            R.id.cv_position_done -> {
                // The same pattern repeats in every done branch. A new answer goes at index =
                // answers.size, and the next question is answerId + 1. For example, with 3 stored
                // answers the answer takes id 3 and question 4 is asked.
                if (!isUserClicked) {
                    binding.viewModel?.let { viewModel ->
                        isUserClicked = true
                        // In the edit branch, the answer index is read from the chat item at
                        // selectedChatPosition. That item must carry a valid answerId into
                        // chatBotAnswerDataSetList.
                        if (!isEditing) {
                            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                            val answerId = viewModel.chatBotAnswerDataSetList.size
                            // The answer is added before the chat bubble, so the bubble can refer
                            // to the same answerId.
                            viewModel.addAnswerToList(
                                answerId,
                                signUpPlayerPositionDataSetList = viewModel.signUpPlayerPositionDataSetList
                            )
                            viewModel.addNewDataToChatBotList(
                                "rightChat", viewModel.playerPositionChat, answerId = answerId
                            )
                            viewModel.notifyAdapterAndScrollList(
                                chatBotAdapter,
                                binding.rvChatBot
                            )
                            // Both lists are serialized after the new answer and bubble are added,
                            // so the saved state includes this step.
                            ProGlobalMethod.saveChatBotAnswer(
                                ProGlobalMethod.getUserID(), Gson().toJson(
                                    viewModel.chatBotAnswerDataSetList
                                ), Gson().toJson(
                                    viewModel.chatBotDataSetList
                                )
                            )
                            // The progress bar animates from the old percent to the new one. The
                            // steps go 11 to 22 for positions, 22 to 33 for the picture, 33 to 44
                            // for height, 44 to 55 for weight, 77 to 88 for nationality, and 88 to
                            // 100 for passport.
                            startChatBotProgressAnimation(11, 22)
                            val nextQuestionId = answerId + 1
                            showNewQuestion(nextQuestionId, viewModel.getQuestion(nextQuestionId))
                        } else {
                            // Clearing isEditing and setting isEdited means the next done click
                            // appends again instead of overwriting.
                            isEditing = false
                            isEdited = true
                            val answerId =
                                viewModel.chatBotDataSetList[selectedChatPosition].answerId
                            viewModel.chatBotAnswerDataSetList[answerId].signUpPlayerPositionDataSetList =
                                viewModel.signUpPlayerPositionDataSetList
                            viewModel.chatBotDataSetList[selectedChatPosition].chatMessage =
                                viewModel.playerPositionChat
                            viewModel.chatBotDataSetList[selectedChatPosition].editing =
                                false
                            // Only the edited row is refreshed. Rows that were already laid out
                            // are not rebuilt.
                            chatBotAdapter.notifyItemChanged(selectedChatPosition)
                            viewModel.saveUpdatedAnswer()
                            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                        }
                    }
                }
            }

            R.id.cv_height_done -> {
                if (!isUserClicked) {
                    binding.viewModel?.let { viewModel ->
                        isUserClicked = true
                        if (!isEditing) {
                            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                            // Must run before height and viewModel.heightCm/heightFt are read
                            // below. Otherwise the stored answer and the bubble would hold stale
                            // values.
                            calculateHeight()
                            val answerId = viewModel.chatBotAnswerDataSetList.size
                            viewModel.addAnswerToList(
                                answerId,
                                heightCm = viewModel.heightCm, heightFt = viewModel.heightFt
                            )
                            viewModel.addNewDataToChatBotList(
                                "rightChat", height, answerId = answerId
                            )
                            viewModel.notifyAdapterAndScrollList(
                                chatBotAdapter,
                                binding.rvChatBot
                            )
                            startChatBotProgressAnimation(33, 44)
                            ProGlobalMethod.saveChatBotAnswer(
                                ProGlobalMethod.getUserID(), Gson().toJson(
                                    viewModel.chatBotAnswerDataSetList
                                ), Gson().toJson(
                                    viewModel.chatBotDataSetList
                                )
                            )
                            val nextQuestionId = answerId + 1
                            showNewQuestion(nextQuestionId, viewModel.getQuestion(nextQuestionId))
                        } else {
                            isEditing = false
                            isEdited = true
                            // This is recomputed in edit mode for the same reason, before the
                            // stored answer is overwritten.
                            calculateHeight()
                            val answerId =
                                viewModel.chatBotDataSetList[selectedChatPosition].answerId
                            viewModel.chatBotAnswerDataSetList[answerId].playerHeightCm =
                                viewModel.heightCm
                            viewModel.chatBotAnswerDataSetList[answerId].playerHeightFt =
                                viewModel.heightFt
                            viewModel.chatBotDataSetList[selectedChatPosition].chatMessage =
                                height
                            viewModel.chatBotDataSetList[selectedChatPosition].editing = false
                            chatBotAdapter.notifyItemChanged(selectedChatPosition)
                            viewModel.saveUpdatedAnswer()
                            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                        }
                    }
                }
            }

            R.id.cv_camera -> {
                permUtil.setNeededPermissions(neededPermissionsForCamera)
                permUtil.setPermissionsRequestCode(1000)
                // Passing null checks only the list set just above. The camera opens right away if
                // the permissions are already granted; otherwise they are requested with code
                // 1000.
                if (permUtil.allRequiredPermissionsGranted(null))
                    openCamera()
                else
                    permUtil.requestNeededPermissions(this, null)
            }

            R.id.cv_gallery -> {
                permUtil.setNeededPermissions(neededPermissionsForGallery)
                permUtil.setPermissionsRequestCode(1001)
                if (permUtil.allRequiredPermissionsGranted(null)) {
                    // Granting only marks the gallery as chosen and hides the sheet. Nothing is
                    // picked here.
                    isUserClickedOnGallery = true
                    mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                } else
                    permUtil.requestNeededPermissions(this, null)
            }

            R.id.iv_back -> {
                if (!isUserClicked) {
                    isUserClicked = true
                    if (isUserClickedOnGallery) {
                        isUserClickedOnGallery = false
                    }
                    // Back only hides the sheet and drops any pending gallery choice. No answer is
                    // stored.
                    mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }

            R.id.cv_image_done -> {
                if (!isUserClicked) {
                    isUserClicked = true
                    binding.viewModel?.let { viewModel ->
                        val croppedImage = binding.cropImageLayout.cropImageView.croppedImage
                        // When storing the crop returns null, nothing happens: no answer is added
                        // and the sheet stays open. isUserClicked stays true, so further taps on
                        // done are ignored.
                        val file = viewModel.storeCroppedImage(croppedImage)
                        if (file != null) {
                            if (isAllPhotosBottomSheetOpened) {
                                isAllPhotosBottomSheetOpened = false
                            }
                            val uri = Uri.fromFile(file)
                            // All three source flags are cleared once an image is accepted, so
                            // crop-back cannot restore a stale source.
                            isPictureSelectedFromGallery = false
                            isPictureSelectedFromCamera = false
                            isCropImageOpenedForCamera = false
                            if (!isEditing) {
                                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                                val answerId = viewModel.chatBotAnswerDataSetList.size
                                viewModel.addAnswerToList(
                                    answerId,
                                    profilePicUri = uri
                                )
                                viewModel.addNewDataToChatBotList(
                                    "playerProfilePictureChat", profilePicUri = uri, answerId = answerId
                                )
                                viewModel.notifyAdapterAndScrollList(
                                    chatBotAdapter,
                                    binding.rvChatBot
                                )
                                startChatBotProgressAnimation(22, 33)
                                ProGlobalMethod.saveChatBotAnswer(
                                    ProGlobalMethod.getUserID(), Gson().toJson(
                                        viewModel.chatBotAnswerDataSetList
                                    ), Gson().toJson(
                                        viewModel.chatBotDataSetList
                                    )
                                )
                                val nextQuestionId = answerId + 1
                                showNewQuestion(nextQuestionId, viewModel.getQuestion(nextQuestionId))
                            } else {
                                isEditing = false
                                isEditingPhotos = false
                                isEdited = true
                                val answerId =
                                    viewModel.chatBotDataSetList[selectedChatPosition].answerId
                                viewModel.chatBotAnswerDataSetList[answerId].playerPicture =
                                    uri.toString()
                                // The row is switched to the picture view type, because the edited
                                // row may not have shown a picture before.
                                viewModel.chatBotDataSetList[selectedChatPosition].itemViewType =
                                    "playerProfilePictureChat"
                                viewModel.chatBotDataSetList[selectedChatPosition].profilePicUri =
                                    uri.toString()
                                viewModel.chatBotDataSetList[selectedChatPosition].editing = false
                                chatBotAdapter.notifyItemChanged(selectedChatPosition)
                                viewModel.saveUpdatedAnswer()
                                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                            }
                        }
                    }
                }
            }

            R.id.tv_picture_skip -> {
                if (!isUserClicked) {
                    isUserClicked = true
                    binding.viewModel?.let { viewModel ->
                        if (isAllPhotosBottomSheetOpened) {
                            isAllPhotosBottomSheetOpened = false
                        }
                        isPictureSelectedFromGallery = false
                        isPictureSelectedFromCamera = false
                        isCropImageOpenedForCamera = false
                        if (!isEditing) {
                            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                            val answerId = viewModel.chatBotAnswerDataSetList.size
                            // A skipped picture is still stored as an answer with a null uri, so
                            // answer ids stay in step with question ids.
                            viewModel.addAnswerToList(
                                answerId,
                                profilePicUri = null
                            )
                            viewModel.addNewDataToChatBotList(
                                "playerProfilePictureChat", answerId = answerId
                            )
                            viewModel.notifyAdapterAndScrollList(
                                chatBotAdapter,
                                binding.rvChatBot
                            )
                            startChatBotProgressAnimation(22, 33)
                            ProGlobalMethod.saveChatBotAnswer(
                                ProGlobalMethod.getUserID(), Gson().toJson(
                                    viewModel.chatBotAnswerDataSetList
                                ), Gson().toJson(
                                    viewModel.chatBotDataSetList
                                )
                            )
                            val nextQuestionId = answerId + 1
                            showNewQuestion(nextQuestionId, viewModel.getQuestion(nextQuestionId))
                        } else {
                            isEditing = false
                            isEditingPhotos = false
                            isEdited = true
                            // When the picture is skipped while editing, the stored picture and
                            // the row content are left as they were. Only the editing mark is
                            // cleared.
                            viewModel.chatBotDataSetList[selectedChatPosition].editing = false
                            chatBotAdapter.notifyItemChanged(selectedChatPosition)
                            viewModel.saveUpdatedAnswer()
                            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                        }
                    }
                }
            }

            R.id.iv_crop_image_back -> {
                // Crop-back returns to where the image came from. A gallery image reopens the
                // all-photos state; a camera image marks the crop as camera-sourced.
                if (isPictureSelectedFromGallery) {
                    isPictureSelectedFromGallery = false
                    isUserClickedOnGallery = true
                    isAllPhotosBottomSheetOpened = true
                }
                if (isPictureSelectedFromCamera) {
                    isPictureSelectedFromCamera = false
                    isCropImageOpenedForCamera = true
                }
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }

            R.id.iv_skinny -> {
                // Body type codes do not follow the view order. Skinny is 1, lean 2, heavy 3 and
                // muscular 4.
                clickEventHandlingForBodyType(1)
            }

            R.id.iv_muscular -> {
                clickEventHandlingForBodyType(4)
            }

            R.id.iv_lean -> {
                clickEventHandlingForBodyType(2)

            }

            R.id.iv_heavy -> {
                clickEventHandlingForBodyType(3)
            }


            R.id.iv_foot_left -> {
                // Left foot is 0 and right foot is 1.
                clickEventHandlingForFootType(0)
            }

            R.id.iv_foot_right -> {
                clickEventHandlingForFootType(1)
            }

            R.id.cv_nationality_done -> {
                if (!isUserClicked) {
                    binding.viewModel?.let { viewModel ->
                        isUserClicked = true
                        val countrySelectedLayoutManager =
                            binding.playerNationalityLayout.rvNationality.layoutManager
                        val countrySelectedAdapter =
                            binding.playerNationalityLayout.rvNationality.adapter
                        // The default of 2 is used when there is no layout manager, it is not a
                        // LinearLayoutManager, or an exception is thrown before the position is
                        // computed.
                        var itemPosition = 2
                        var countryImage: Int? = null
                        if (countrySelectedLayoutManager != null) {
                            // An exception here is only logged. The defaults, or whatever was
                            // assigned before the failure, are then used.
                            try {
                                if (countrySelectedLayoutManager is LinearLayoutManager) {
                                    val firstVisible = countrySelectedLayoutManager.findFirstCompletelyVisibleItemPosition()
                                    val lastVisible = countrySelectedLayoutManager.findLastCompletelyVisibleItemPosition()

                                    // The selection is the midpoint of the completely visible
                                    // rows, rounded down by integer division. For example, rows 4
                                    // to 8 give 6 and rows 4 to 7 give 5. When no row is
                                    // completely visible, both ends are -1 and the result is -1.
                                    val centerIndex = (firstVisible + lastVisible) / 2
                                    itemPosition = centerIndex
                                    if (countrySelectedAdapter is NationalityAdapter) {
                                        countryImage = countrySelectedAdapter.getItem(centerIndex)?.countryImageResId
                                    }
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                        // When no country is selected, nothing is stored and the sheet stays open,
                        // but isUserClicked is already true.
                        viewModel.countrySelected?.let { countrySelected ->
                            if (!isEditing) {
                                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                                val answerId = viewModel.chatBotAnswerDataSetList.size
                                val countryId =
                                    viewModel.getIdOfCountry(countrySelected)
                                viewModel.addAnswerToList(
                                    answerId,
                                    nationality = countrySelected,
                                    selectedNationalityIndex = itemPosition,
                                    countryId = countryId ?: -1
                                )
                                viewModel.addNewDataToChatBotList(
                                    "rightChat",
                                    countrySelected,
                                    answerId = answerId,
                                    countryImageResId = countryImage
                                )
                                viewModel.notifyAdapterAndScrollList(
                                    chatBotAdapter,
                                    binding.rvChatBot
                                )
                                // This is the only branch that resets the remembered sheet.
                                lastBottomSheetOpened = -1
                                startChatBotProgressAnimation(77, 88)
                                ProGlobalMethod.saveChatBotAnswer(
                                    ProGlobalMethod.getUserID(), Gson().toJson(
                                        viewModel.chatBotAnswerDataSetList
                                    ), Gson().toJson(
                                        viewModel.chatBotDataSetList
                                    )
                                )
                                val nextQuestionId = answerId + 1
                                showNewQuestion(nextQuestionId, viewModel.getQuestion(nextQuestionId))
                            } else {
                                isEditing = false
                                isEdited = true
                                val answerId =
                                    viewModel.chatBotDataSetList[selectedChatPosition].answerId
                                viewModel.chatBotAnswerDataSetList[answerId].nationality =
                                    countrySelected
                                viewModel.chatBotAnswerDataSetList[answerId].countryId =
                                    viewModel.getIdOfCountry(countrySelected)
                                        ?: -1
                                viewModel.chatBotAnswerDataSetList[answerId].selectedNationalityIndex =
                                    itemPosition
                                viewModel.chatBotDataSetList[selectedChatPosition].chatMessage =
                                    countrySelected
                                // The flag image is overwritten even when it is null, so a failed
                                // lookup clears the previous flag.
                                viewModel.chatBotDataSetList[selectedChatPosition].countryImageResId =
                                    countryImage

                                viewModel.chatBotDataSetList[selectedChatPosition].editing =
                                    false
                                chatBotAdapter.notifyItemChanged(selectedChatPosition)
                                viewModel.saveUpdatedAnswer()
                                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                            }
                        }
                    }
                }
            }

            R.id.cv_weight_done -> {
                if (!isUserClicked) {
                    isUserClicked = true
                    binding.viewModel?.let { viewModel ->
                        if (!isEditing) {
                            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                            // Must run before weight and the kg/lb values are read. weight starts
                            // as null until this has run.
                            calculateWeight()
                            val answerId = viewModel.chatBotAnswerDataSetList.size
                            viewModel.addAnswerToList(
                                answerId,
                                weightKg = viewModel.weightKg,
                                weightLb = viewModel.weightLb
                            )
                            viewModel.addNewDataToChatBotList(
                                "rightChat", weight, answerId = answerId
                            )
                            viewModel.notifyAdapterAndScrollList(
                                chatBotAdapter,
                                binding.rvChatBot
                            )
                            startChatBotProgressAnimation(44, 55)
                            ProGlobalMethod.saveChatBotAnswer(
                                ProGlobalMethod.getUserID(), Gson().toJson(
                                    viewModel.chatBotAnswerDataSetList
                                ), Gson().toJson(
                                    viewModel.chatBotDataSetList
                                )
                            )
                            val nextQuestionId = answerId + 1
                            showNewQuestion(nextQuestionId, viewModel.getQuestion(nextQuestionId))
                        } else {
                            isEditing = false
                            isEdited = true
                            calculateWeight()
                            val answerId =
                                viewModel.chatBotDataSetList[selectedChatPosition].answerId
                            viewModel.chatBotAnswerDataSetList[answerId].weightKg =
                                viewModel.weightKg
                            viewModel.chatBotAnswerDataSetList[answerId].weightLb =
                                viewModel.weightLb
                            viewModel.chatBotDataSetList[selectedChatPosition].chatMessage =
                                weight
                            viewModel.chatBotDataSetList[selectedChatPosition].editing = false
                            chatBotAdapter.notifyItemChanged(selectedChatPosition)
                            viewModel.saveUpdatedAnswer()
                            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                        }
                    }
                }

            }

            R.id.btnCm -> {
                // The unit buttons only swap which picker is visible. The value is read later by
                // calculateHeight() and calculateWeight().
                binding.playerHeightLayout.rlHeightFt.visibility = View.GONE
                binding.playerHeightLayout.rlHeightCm.visibility = View.VISIBLE
            }

            R.id.btnFt -> {
                binding.playerHeightLayout.rlHeightCm.visibility = View.GONE
                binding.playerHeightLayout.rlHeightFt.visibility = View.VISIBLE
            }

            R.id.btnKg -> {
                binding.playerWeightLayout.rvWeightLb.visibility = View.GONE
                binding.playerWeightLayout.rvWeightKg.visibility = View.VISIBLE
            }

            R.id.btnLb -> {
                binding.playerWeightLayout.rvWeightKg.visibility = View.GONE
                binding.playerWeightLayout.rvWeightLb.visibility = View.VISIBLE
            }

            R.id.cv_passport_done -> {
                if (!isUserClicked) {
                    binding.viewModel?.let { viewModel ->
                        isUserClicked = true
                        val passportSelectedLayoutManager =
                            binding.playerPassportLayout.rvNationality.layoutManager
                        val passportSelectedAdapter =
                            binding.playerPassportLayout.rvNationality.adapter
                        var itemPosition = 2
                        var countryImage: Int? = null
                        if (passportSelectedLayoutManager != null) {
                            try {
                                if (passportSelectedLayoutManager is LinearLayoutManager) {
                                    val firstVisible =
                                        passportSelectedLayoutManager.findFirstCompletelyVisibleItemPosition()
                                    val lastVisible =
                                        passportSelectedLayoutManager.findLastCompletelyVisibleItemPosition()

                                    val centerIndex = (firstVisible + lastVisible) / 2
                                    itemPosition = centerIndex
                                    if (passportSelectedAdapter is NationalityAdapter) {
                                        countryImage = passportSelectedAdapter.getItem(centerIndex)?.countryImageResId
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        // Passport is the last question. Instead of asking a next question, it
                        // ends with showChatHint and the progress bar reaches 100.
                        viewModel.passportSelected?.let { passportSelected ->
                            if (!isEditing) {
                                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                                val answerId = viewModel.chatBotAnswerDataSetList.size
                                val countryId =
                                    viewModel.getIdOfCountry(passportSelected)
                                viewModel.addAnswerToList(
                                    answerId,
                                    passport = passportSelected,
                                    selectedPassportIndex = itemPosition,
                                    countryId = countryId ?: -1
                                )
                                viewModel.addNewDataToChatBotList(
                                    "rightChat", passportSelected,
                                    answerId = answerId, countryImageResId = countryImage
                                )
                                viewModel.notifyAdapterAndScrollList(
                                    chatBotAdapter,
                                    binding.rvChatBot
                                )
                                startChatBotProgressAnimation(88, 100)
                                ProGlobalMethod.saveChatBotAnswer(
                                    ProGlobalMethod.getUserID(), Gson().toJson(
                                        viewModel.chatBotAnswerDataSetList
                                    ), Gson().toJson(
                                        viewModel.chatBotDataSetList
                                    )
                                )
                                showChatHint(2, -1)
                            } else {
                                isEditing = false
                                isEdited = true
                                val answerId =
                                    viewModel.chatBotDataSetList[selectedChatPosition].answerId
                                viewModel.chatBotAnswerDataSetList[answerId].passport =
                                    passportSelected
                                // countryId is shared with nationality, so editing the passport
                                // overwrites the id that the nationality step stored.
                                viewModel.chatBotAnswerDataSetList[answerId].countryId =
                                    viewModel.getIdOfCountry(passportSelected)
                                        ?: -1

                                viewModel.chatBotAnswerDataSetList[answerId].selectedPassportIndex =
                                    itemPosition
                                viewModel.chatBotDataSetList[selectedChatPosition].chatMessage =
                                    passportSelected
                                viewModel.chatBotDataSetList[selectedChatPosition].countryImageResId =
                                    countryImage

                                viewModel.chatBotDataSetList[selectedChatPosition].editing =
                                    false
                                chatBotAdapter.notifyItemChanged(selectedChatPosition)
                                viewModel.saveUpdatedAnswer()
                                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                            }
                        }
                    }
                }
            }

            R.id.tv_passport_skip -> {
                if (!isUserClicked) {
                    isUserClicked = true
                    binding.viewModel?.let { viewModel ->
                        if (!isEditing) {
                            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                            val answerId = viewModel.chatBotAnswerDataSetList.size
                            // A skipped passport stores an answer with no fields set and shows
                            // "NA" as the bubble text. The answer ids stay aligned.
                            viewModel.addAnswerToList(answerId)
                            viewModel.addNewDataToChatBotList(
                                "rightChat", "NA", answerId = answerId
                            )
                            viewModel.notifyAdapterAndScrollList(
                                chatBotAdapter,
                                binding.rvChatBot
                            )
                            startChatBotProgressAnimation(88, 100)
                            ProGlobalMethod.saveChatBotAnswer(
                                ProGlobalMethod.getUserID(), Gson().toJson(
                                    viewModel.chatBotAnswerDataSetList
                                ), Gson().toJson(
                                    viewModel.chatBotDataSetList
                                )
                            )
                            showChatHint(2, -1)
                        } else {
                            isEditing = false
                            isEdited = true
                            // When the passport is skipped while editing, the stored passport
                            // stays as it was. Only the editing mark is cleared.
                            viewModel.chatBotDataSetList[selectedChatPosition].editing = false
                            chatBotAdapter.notifyItemChanged(selectedChatPosition)
                            viewModel.saveUpdatedAnswer()
                            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                        }
                    }
                }
            }
        }

    }


}
