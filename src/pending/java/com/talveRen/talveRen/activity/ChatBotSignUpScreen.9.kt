package com.talveRen.talveRen.activity

import android.animation.Animator
import android.content.ContentValues
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.TextView
import android.widget.Toast

import com.talveRen.talveRen.Adapters.ChatBotSignUpAdapter
import com.talveRen.talveRen.Interfaces.ChatBotLongClickCallBack
import com.talveRen.talveRen.Interfaces.ChatBotOnItemClickListener
import com.talveRen.talveRen.R
import com.talveRen.talveRen.databinding.LayoutChatBotSignupScreenBinding
import com.talveRen.talveRen.dataset.ChatBotAnswerDataSet
import com.talveRen.talveRen.dataset.ChatBotDataSet
import com.talveRen.talveRen.dataset.SignupPlayerPositionDataset
import com.talveRen.talveRen.utilities.GlobalApplication
import com.talveRen.talveRen.utilities.PermissionsUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import pro.activities.AnimationBaseActivity

import sellaRen.ProGlobalMethod

class ChatBotSignUpScreen : AnimationBaseActivity(), ChatBotLongClickCallBack, View.OnClickListener,
    AdapterView.OnItemClickListener, ChatBotOnItemClickListener, Animator.AnimatorListener {

    private var heightNum = 0
    private var heightCmList: List<String> = ArrayList()
    private var heightFtList: List<String> = ArrayList()
    private var height = "1"
    var selectedChatPosition = 0
    var isEditing: Boolean = false
    var isEdited: Boolean = false
    lateinit var chatBotAdapter: ChatBotSignUpAdapter
    lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>

    private var lastHeightCmSelectedIndex = -1
    private var lastHeightFtSelectedIndex = -1


    private fun clickEventHandlingForPlayerType(playerType: Int) {
        // isUserClicked guards against a second tap before the next question resets it, so one
        // answer is not recorded twice.
        if (!isUserClicked) {
            isUserClicked = true
            if (binding.viewModel != null) {
                binding.viewModel?.playerType = playerType
                if (!isEditing) {
                    // The new answer's index is the current answer count, and the chat entry
                    // stores that index as answerId so later edits can find it.
                    val pos = binding.viewModel?.chatBotAnswerDataSetList?.size!!
                    binding.viewModel?.addAnswerToList(pos, binding.viewModel?.playerType!!)
                    binding.viewModel?.addNewDataToChatBotList(
                        "rightChat", binding.viewModel?.playerTypeChat!!, answerId = pos
                    )
                        binding.viewModel?.notifyAdapterAndScrollList(
                            chatBotAdapter, binding.rvChatBot
                        )
                        // Both lists are persisted after every new answer so progress survives
                        // leaving the screen.
                        ProGlobalMethod.saveChatBotAnswer(
                            ProGlobalMethod.getUserID(), Gson().toJson(
                                binding.viewModel?.chatBotAnswerDataSetList
                            ), Gson().toJson(binding.viewModel?.chatBotDataSetList)
                        )
                        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                        startChatBotProgressAnimation(0, 11)
                        // The next question is looked up by the following answer index; if none is
                        // returned, nothing new is shown.
                        binding.viewModel?.getQuestion(pos + 1)?.let { showNewQuestion(
                            pos + 1, it
                        ) }

                } else {
                    isEditing = false
                    isEdited = true
                    val answerId =
                        (binding.viewModel?.chatBotDataSetList!![selectedChatPosition] as ChatBotDataSet).answerId
                    (binding.viewModel!!.chatBotAnswerDataSetList!![answerId] as ChatBotAnswerDataSet).playerType =
                        binding.viewModel!!.playerType
                    (binding.viewModel!!.chatBotDataSetList!![selectedChatPosition] as ChatBotDataSet).chatMessage =
                        binding.viewModel!!.playerTypeChat
                    (binding.viewModel!!.chatBotDataSetList!![selectedChatPosition] as ChatBotDataSet).isEditing =
                        false
                    chatBotAdapter.notifyItemChanged(selectedChatPosition)
                    binding.viewModel?.saveUpdatedAnswer()
                    mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        }
    }

    private fun clickedOnPlayerPosition(textView: TextView, pos: Int) {
        if (binding.viewModel != null) {
            val signupPlayerPositionDataset: SignupPlayerPositionDataset? =
                binding.viewModel?.getSignUpPlayerPositionDataSet(pos)


            if (signupPlayerPositionDataset != null) {
                if (!signupPlayerPositionDataset.isselected()) {
                    // When checkMaxFourPositionSelected returns false, the tap is refused and the
                    // "choose" label zooms as a cue; deselecting is always allowed.
                    if (!binding.viewModel!!.checkMaxFourPositionSelected()) {
                        binding.playerPositionLayout.tvChoose.startAnimation(animZoomIn)
                    } else {
                        signupPlayerPositionDataset.setIsselected(true)
                        textView.setBackgroundResource(R.drawable.position_gold_circle_shape)
                        textView.setTextColor(Color.WHITE)
                         displayToastAboveButton(textView, pos)
                    }
                } else {
                    textView.setBackgroundResource(R.drawable.position_white_circle_shape)
                    textView.setTextColor(Color.BLACK)
                    signupPlayerPositionDataset.setIsselected(false)
                }
            }


            // The done button is re-evaluated after every tap, including taps that were refused.
            binding.playerPositionLayout.cvPositionDone.isEnabled =
                binding.viewModel?.validationFunctionForPlayerPosition()!!
        }
    }




    private fun displayToastAboveButton(v: View?, messageId: Int) {
        val targetRect = Rect()
        val anchorViewHeight = v!!.height
        var x_offset = 0
        var y_offset = 0
        var deltaX = 0
        var deltaY = 0
        // Offsets stay 0 when the view is not visible on screen, so the toast then appears
        // centred.
        if (v.getGlobalVisibleRect(targetRect)) {
            val rootView = v.rootView
            val parentCenterX = rootView.right / 2
            val parentCenterY = rootView.bottom / 2
            val targetRectCenterX = (targetRect.right - targetRect.left) / 2 + targetRect.left
            val targetRectCenterY = (targetRect.bottom - targetRect.top) / 2 + targetRect.top
            // Offsets are measured from the screen centre because the toast uses CENTER gravity;
            // subtracting the anchor height places it above the tapped view.
            if (targetRectCenterY <= parentCenterY) deltaY =
                -(parentCenterY - targetRectCenterY) - anchorViewHeight else deltaY =
                targetRectCenterY - parentCenterY - anchorViewHeight
            if (targetRectCenterX < parentCenterX) deltaX =
                -(parentCenterX - targetRectCenterX) else if (targetRectCenterX >= parentCenterX) deltaX =
                targetRectCenterX - parentCenterX
            x_offset = deltaX
            y_offset = deltaY
        }
        val inflater = layoutInflater
        val layout = inflater.inflate(
            R.layout.shape_player_postion_toast, findViewById(R.id.custom_toast_layout_id)
        )

        val text = layout.findViewById<TextView>(R.id.text)
        val toast = Toast(application)
        toast.setGravity(Gravity.CENTER, x_offset, y_offset)
        toast.view = layout
        val animZoomOut = AnimationUtils.loadAnimation(application, R.anim.text_anim_zoomout)
        text.startAnimation(animZoomOut)
        toast.show()
        // The toast is cancelled after 700 ms, shorter than any standard toast duration.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                toast.cancel()
            }
        }, 700)
        // Font and text are set after show(); the view is still referenced by the toast, so the
        // changes appear while it is on screen.
        text.typeface = Typeface.createFromAsset(assets, "fonts/Lato-Regular.ttf")
        text.text = binding.viewModel?.getToastText(messageId)
    }

    private fun calculateHeight() {
        try {
            if (binding.viewModel != null) {
                if (binding.playerHeightLayout.rlHeightFt.visibility == View.VISIBLE) {
                    // Only one unit is kept at a time; choosing feet clears the centimetre value
                    // and the centimetre branch clears heightFt.
                    binding.viewModel?.heightCm = 0
                    if (lastHeightFtSelectedIndex == -1) {
                        height = "1 ft"
                        binding.viewModel?.heightFt = "1"
                    } else {
                        // The picker index is offset by 2 into the list; index -1 means nothing
                        // has been picked yet and falls back to 1 ft with heightNum left
                        // unchanged.
                        binding.viewModel?.heightFt =
                            heightFtList[lastHeightFtSelectedIndex - 2].toString()
                        height = heightFtList[lastHeightFtSelectedIndex - 2].toString()
                        height = height.replace(" ft".toRegex(), "")
                        // A value such as "5.10" is read as 5 ft 10 in, not as a decimal; the part
                        // after the dot is parsed as an integer count of inches.
                        if (height.contains(".")) {
                            val parts: Array<String> = height.split(".").toTypedArray()
                            height = parts[0] + " ft " + parts[1] + " in"
                            // Converts feet and inches to whole centimetres, truncated: 5.10 gives
                            // (5 * 12 + 10) * 2.54 = 177.8, stored as 177.
                            heightNum = (((parts[0].toInt() * 12 + parts[1].toInt()) * 2.54).toInt())
                        } else {
                            // Whole feet only: 6 gives 6 * 12 * 2.54 = 182.88, stored as 182.
                            heightNum = ((height.toInt() * 12) * 2.54).toInt()
                            height = "$height ft"
                        }
                    }

                } else {
                    binding.viewModel?.heightFt = ""

                    if (lastHeightCmSelectedIndex == -1) {
                        height = "1 cm"
                        binding.viewModel?.heightCm = 1
                    } else {
                        // Same offset of 2 as the feet picker; the list entry must parse as an
                        // integer or the exception is caught and the height stays as before.
                        binding.viewModel?.heightCm =
                            heightCmList[lastHeightCmSelectedIndex - 2].toInt()
                        height = heightCmList[lastHeightCmSelectedIndex - 2].toString()
                        height = "$height cm"
                        heightNum = height.replace(" cm".toRegex(), "").toInt()
                    }
                }
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //camera
    private var fileUri: Uri? = null
    lateinit var binding: LayoutChatBotSignupScreenBinding
    var isPictureSelectedFromCamera = false
    var isPictureSelectedFromGallery = false
    var isAllPhotosBottomSheetOpened = false
    private var cameraCaptureImageRequestCode = 100
    private var imageUri: Uri? = null
    private lateinit var permUtil: PermissionsUtil
    private var animZoomIn: Animation? = null
    // for crop image
    private var isCropImageOpenedForCamera = false

    private fun openCamera() {
        // The image is inserted into MediaStore first so the camera writes to a known Uri; fileUri
        // is kept in a field because the result intent is not read for it.
        fileUri = createImageUri()
        val callCameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        callCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
        startActivityForResult(callCameraIntent, cameraCaptureImageRequestCode)
    }

    private fun createImageUri(): Uri? {
        val contentResolver = contentResolver
        val cv = ContentValues()
        cv.put(
            MediaStore.Images.Media.TITLE,
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        )
        return contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == cameraCaptureImageRequestCode) {
            if (resultCode == RESULT_OK) {
                // A null Uri means the MediaStore insert failed, and the capture is ignored
                // without a message.
                if (fileUri != null) {
                    isPictureSelectedFromCamera = true
                    imageUri = fileUri
                    mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            } else {
                Toast.makeText(
                    this, "Sorry! Failed to capture image", Toast.LENGTH_SHORT
                ).show()
            }

        }
        // Runs for every request code and result, so any progress dialog shown before launching is
        // always dismissed here.
        GlobalApplication.hideProgressDialog(this)
    }


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A null result from processPermissionsRequestResult throws here.
        val result = permUtil.processPermissionsRequestResult(requestCode, permissions, grantResults)!!
        if (result) {
            // camera permission request
            if (requestCode == 1000) {
                openCamera()
            // gallery permission request
            } else if (requestCode == 1001) {
                isUserClickedOnGallery = true
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }

    var isUserClicked: Boolean = false
    var isUserClickedOnGallery: Boolean = false

    //back press
    override fun onBackPressed() {
        // Back first closes the photo sheet, then steps back from a gallery or camera pick;
        // otherwise leaving the sign-up flow is refused with a toast.
        if (isAllPhotosBottomSheetOpened) {
            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        } else if (isPictureSelectedFromGallery) {
            isPictureSelectedFromGallery = false
            isUserClickedOnGallery = true
            // Going back from a gallery pick reopens the all-photos flow instead of leaving it.
            isAllPhotosBottomSheetOpened = true
            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        } else if (isPictureSelectedFromCamera) {
            isPictureSelectedFromCamera = false
            isCropImageOpenedForCamera = true
            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        } else {
            GlobalApplication.makeToast(this@ChatBotSignUpScreen,
                resources.getString(R.string.signup_back_track_not_allowed))
        }
    }
}
