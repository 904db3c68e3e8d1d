package com.talveRen.talveRen.activity

import android.Manifest
import android.animation.Animator
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.android.volley.NoConnectionError
import com.talveRen.talveRen.Adapters.AllPhotosAdapter
import com.talveRen.talveRen.Adapters.ChatBotSignUpAdapter
import com.talveRen.talveRen.Interfaces.ChatBotLongClickCallBack
import com.talveRen.talveRen.Interfaces.ChatBotOnItemClickListener
import com.talveRen.talveRen.R
import com.talveRen.talveRen.databinding.LayoutChatBotSignupScreenBinding
import com.talveRen.talveRen.dataset.ChatBotAnswerDataSet
import com.talveRen.talveRen.dataset.ChatBotDataSet
import com.talveRen.talveRen.utilities.GlobalApplication
import com.talveRen.talveRen.utilities.PermissionsUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import pro.activities.AnimationBaseActivity

class ChatBotSignUpScreen() : AnimationBaseActivity(), View.OnClickListener, ChatBotOnItemClickListener,
    AdapterView.OnItemClickListener, ChatBotLongClickCallBack, Animator.AnimatorListener {

    private var windowWidth = 0
    var lastBottomSheetOpened = -1
    var isEditing = false
    var isUserClicked = false
    lateinit var chatBotAdapter: ChatBotSignUpAdapter
    lateinit var binding: LayoutChatBotSignupScreenBinding
    private var imagesPathList: MutableList<String> = ArrayList()
    private var allPhotosAdapter: AllPhotosAdapter? = null
    private var isAllPhotosBottomSheetOpened = false
    private lateinit var permUtil: PermissionsUtil
    private var neededPermissionsForGallery = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    var isUserClickedOnGallery = false

    override fun onPause() {
        super.onPause()
        try {
            // unregisterReceiver throws if the receiver is not registered. The catch keeps onPause
            // from failing in that case.
            unregisterReceiver(binding.viewModel?.networkBroadcastReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setLiveDataObservers() {
        binding.viewModel?.openSplashScreenLiveData?.observe(this, Observer {
            // The emitted Intent is redirected to SplashScreen, whatever target it held.
            it.setClass(this, SplashScreen::class.java)
            startActivity(it)
        })

        binding.viewModel?.showToastLiveData?.observe(this, Observer {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })

        binding.viewModel?.volleyErrorLiveData?.observe(this, Observer {
            if (it is NoConnectionError) {
                GlobalApplication.getInstance()
                    .showNetworkAlertMessage(binding.root, this)
            }
        })
    }

    private fun startChatBotFromResumedPos(answerJson: String, chatBotDataJson: String) {
        binding.viewModel?.let {
            val answerDataType =
                object : TypeToken<kotlin.Array<ChatBotAnswerDataSet>>() {}.type
            val signUpAnswerDataSetList = Gson().fromJson<Array<ChatBotAnswerDataSet>>(
                answerJson,
                answerDataType
            )
            // Restored answers and chat rows are appended to the lists already present, not
            // swapped in.
            it.chatBotAnswerDataSetList.addAll(signUpAnswerDataSetList)

            val chatBotDataType =
                object : TypeToken<kotlin.Array<ChatBotDataSet>>() {}.type
            val chatBotDataSetList = Gson().fromJson<Array<ChatBotDataSet>>(
                chatBotDataJson,
                chatBotDataType
            )
            it.chatBotDataSetList.addAll(chatBotDataSetList)

            chatBotAdapter.notifyDataSetChanged()
            // Progress is 100 once every question has an answer; otherwise each answer adds 11, so
            // 5 answers show 55.
            binding.chatBotProgress.progress = if (it.chatBotAnswerDataSetList.size == it.chatBotQuestionDataSetList.size) {
                100
            } else {
                it.chatBotAnswerDataSetList.size * 11
            }
            // Scrolls to the last restored chat row, since size - 1 is its index.
            binding.rvChatBot.smoothScrollToPosition(it.chatBotDataSetList.size - 1)

            binding.playerWeightLayout.rvWeightLb.visibility = View.GONE

            // The second answer carries the chosen player positions. Restoring them needs at least
            // two answers, and the list is replaced only when that answer has positions.
            if (it.chatBotAnswerDataSetList.size >= 2) {
                val signUpPlayerPositionDataSetList =
                    it.chatBotAnswerDataSetList[1].signUpPlayerPositionDataSetList
                if (signUpPlayerPositionDataSetList != null) {
                    it.signUpPlayerPositionDataSetList.clear()
                    it.signUpPlayerPositionDataSetList.addAll(
                        signUpPlayerPositionDataSetList
                    )
                }
            }

            // The restored answer count decides the next step. Counts 6, 7 and 9 show chat hints
            // 0, 1 and 2; any other count asks the question whose index equals the count.
            when (it.chatBotAnswerDataSetList.size) {
                6 -> {
                    // The answer count also serves as the bottom sheet id for this hint.
                    showChatHint(0, it.chatBotAnswerDataSetList.size)
                }
                7 -> {
                    showChatHint(1, it.chatBotAnswerDataSetList.size)
                }
                9 -> {
                    // Passing -1 means this hint opens no particular bottom sheet id.
                    showChatHint(2, -1)
                }
                else -> {
                    showNewQuestion(
                        it.chatBotAnswerDataSetList.size,
                        it.getQuestion(it.chatBotAnswerDataSetList.size)
                    )
                }
            }
            // Cleared here, after showChatHint or showNewQuestion has set it. The delayed work
            // they post runs later.
            isUserClicked = false
        }
    }

    private fun startChatBotFromStart() {
        // The first question waits one second so the opening bubble animation can show, and hides
        // it before asking.
        Handler().postDelayed({
            binding.viewModel?.let {
                it.hideBubbleAnimation(it.sizeOfChatBotList() - 1, chatBotAdapter)
                showNewQuestion(0, it.getQuestion(0))
            }
        }, 1000)
    }

    private fun registerAdapterObserver() {
        chatBotAdapter.registerAdapterDataObserver(ChatBotSignUpScreenAdapterObserver(this))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Marks the saved state so a recreated screen can tell it was destroyed and restored.
        outState.putString("chatBotDestroyKey", "destroyed")
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        // Only when the photo sheet was open is storage permission checked again here, for example
        // after returning from the permission dialog or settings. The gallery is filled only once
        // permission is granted.
        if (isAllPhotosBottomSheetOpened) {
            permUtil.setNeededPermissions(neededPermissionsForGallery)
            permUtil.setPermissionsRequestCode(1001)
            if (permUtil.allRequiredPermissionsGranted(null)) {
                isUserClickedOnGallery = true
                imagesPathList.clear()
                // The list is cleared and then replaced by a new list, so the adapter built next
                // gets the current images.
                imagesPathList = getAllImagesPath()
                allPhotosAdapter = AllPhotosAdapter(imagesPathList, windowWidth, this)
                binding.allPhotosLayout.tvAllPhotos.text = resources.getString(R.string.all_photos)
                // Three columns, so each photo cell is sized from windowWidth.
                val gridLayoutManager = GridLayoutManager(this, 3)
                binding.allPhotosLayout.rvPhotos.layoutManager = gridLayoutManager
                binding.allPhotosLayout.rvPhotos.adapter = allPhotosAdapter
            }
        }
    }

    private fun showChatHint(chatHintIndex: Int, bottomSheetId: Int) {
        isUserClicked = true
        // Each new bot message waits 500 ms, then hides its bubble after a further 1500 ms.
        Handler().postDelayed({
            binding.viewModel?.let {
                it.addNewDataToChatBotList(
                    "leftChat",
                    it.chatBotHintList[chatHintIndex]
                )
                it.notifyAdapterAndScrollList(chatBotAdapter, binding.rvChatBot)
                hideBubbleAnimation(bottomSheetId, true)
            }
        }, 500)
    }

    fun showNewQuestion(bottomSheetId: Int, chatMessage: String) {
        isUserClicked = true
        Handler().postDelayed({
            binding.viewModel?.let {
                it.addNewDataToChatBotList(
                    "leftChat",
                    chatMessage
                )
                it.notifyAdapterAndScrollList(chatBotAdapter, binding.rvChatBot)
            }
            // Runs even when viewModel is null, so the bubble is still hidden and the sheet still
            // opens.
            hideBubbleAnimation(bottomSheetId, false)
        }, 500)
    }

    private fun hideBubbleAnimation(bottomSheetId: Int, isChatHint: Boolean) {
        Handler().postDelayed(
            ChatBotSignUpScreenHideBubbleAnimation(
                this,
                isChatHint,
                bottomSheetId
            ), 1500
        )
    }

    fun openBottomSheet(bottomSheetId: Int) {
        var id = bottomSheetId
        Handler().postDelayed({
            // While editing, lastBottomSheetOpened keeps the step the user left, so editing an
            // earlier answer does not move it.
            if (!isEditing) {
                if (binding.viewModel != null) {
                    // When only the last question is still unanswered, the sheet for the last
                    // question opens whatever id was passed. With 10 questions and 9 answers, id
                    // becomes 9.
                    if (binding.viewModel?.chatBotQuestionDataSetList!!.size - 1 == binding.viewModel?.chatBotAnswerDataSetList!!.size) {
                        id = binding.viewModel?.chatBotQuestionDataSetList!!.size - 1
                    }
                }
                lastBottomSheetOpened = id
            }
            // The sheet opens even during editing, using the id that was passed.
            openBottomSheetBasedOnId(id)
        }, 500)
    }

}
