package com.talveRen.talveRen.activity

import android.animation.Animator
import android.view.View
import android.view.animation.Animation
import android.widget.AdapterView
import com.talveRen.talveRen.Adapters.ChatBotSignUpAdapter
import com.talveRen.talveRen.Interfaces.ChatBotLongClickCallBack
import com.talveRen.talveRen.Interfaces.ChatBotOnItemClickListener
import com.talveRen.talveRen.R
import com.talveRen.talveRen.databinding.LayoutChatBotSignupScreenBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import java.util.Locale
import networkCall.VolleyServiceType
import pro.activities.AnimationBaseActivity
import sellaRen.ProGlobalMethod
import kotlin.math.roundToInt

class ChatBotSignUpScreen() : AnimationBaseActivity(), ChatBotLongClickCallBack, View.OnClickListener, AdapterView.OnItemClickListener, ChatBotOnItemClickListener, Animator.AnimatorListener {

    private lateinit var binding: LayoutChatBotSignupScreenBinding
    private lateinit var chatBotAdapter: ChatBotSignUpAdapter

    private var isEdited = false
    var isEditing = false
    private var isUserClicked = false
    private var selectedChatPosition = 0
    private var selectedWeightKg = 0
    private var selectedWeightLb = 0
    lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>

    private fun clickEventHandlingForBodyType(bodyType: Int) {
        // isUserClicked is set here and never cleared in this class, so a second tap is ignored
        // until something else resets the flag; this stops a double tap from adding the same
        // answer twice.
        if (!isUserClicked) {
            isUserClicked = true
            binding.viewModel?.let { viewModel ->
                viewModel.bodyType = bodyType
                setImageForBodyType(bodyType)
                if (!isEditing) {
                    mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    // The new answer's index is the list size taken before the add, so it equals
                    // the position the answer will occupy; the right-hand chat bubble stores it as
                    // answerId so a later edit can find it.
                    val index = viewModel.chatBotAnswerDataSetList.size
                    viewModel.addAnswerToList(
                        index,
                        bodyType = viewModel.bodyType
                    )
                    viewModel.addNewDataToChatBotList(
                        "rightChat",
                        viewModel.bodyTypeMessage, answerId = index
                    )
                    viewModel.notifyAdapterAndScrollList(
                        chatBotAdapter,
                        binding.rvChatBot
                    )
                    // The progress bar moves from 55 to 66 at this step, and the foot-type step
                    // continues from 66 to 77, so these ranges must stay contiguous if steps are
                    // reordered.
                    startChatBotProgressAnimation(55,66)
                    // Both lists are serialized after the new answer and bubble are added, so the
                    // saved state already includes this step.
                    ProGlobalMethod.saveChatBotAnswer(
                        ProGlobalMethod.getUserID(),
                        Gson().toJson(viewModel.chatBotAnswerDataSetList),
                        Gson().toJson(viewModel.chatBotDataSetList)
                    )
                    // index + 1 is the answer count after this add.
                    showChatHint(0, index + 1)
                } else {
                    // Clearing isEditing first makes the next pick follow the normal append path.
                    isEditing = false
                    isEdited = true
                    // In edit mode selectedChatPosition indexes the chat bubble list, and that
                    // bubble's answerId indexes the answer list; the two lists are not aligned, so
                    // the answer must be reached through answerId.
                    val position = viewModel.chatBotDataSetList[selectedChatPosition].answerId
                    viewModel.chatBotAnswerDataSetList[position].bodyType =
                        viewModel.bodyType
                    viewModel.chatBotDataSetList[selectedChatPosition].chatMessage = viewModel.bodyTypeMessage
                    viewModel.chatBotDataSetList[selectedChatPosition].isEditing = false
                    chatBotAdapter.notifyItemChanged(selectedChatPosition)
                    // The edit path stores the change through saveUpdatedAnswer rather than
                    // saveChatBotAnswer, and it does not advance the progress bar or show a hint,
                    // since no new step was added.
                    viewModel.saveUpdatedAnswer()
                    mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        }
    }

    private fun setImageForBodyType(bodyType: Int) {
        // Body types run 1 to 4, and each branch swaps in the "_ro" image for the chosen type and
        // resets the other three; any other value leaves the images unchanged.
        when(bodyType)
        {
            1 -> {
                binding.playerBodyTypeLayout.ivSkinny.setImageResource(R.drawable.skinny_body_ro)
                binding.playerBodyTypeLayout.ivLean.setImageResource(R.drawable.lean_body)
                binding.playerBodyTypeLayout.ivHeavy.setImageResource(R.drawable.heavy_body)
                binding.playerBodyTypeLayout.ivMuscular.setImageResource(R.drawable.muscular_body)
            }
            2 -> {
                binding.playerBodyTypeLayout.ivSkinny.setImageResource(R.drawable.skinny_body)
                binding.playerBodyTypeLayout.ivLean.setImageResource(R.drawable.lean_body_ro)
                binding.playerBodyTypeLayout.ivHeavy.setImageResource(R.drawable.heavy_body)
                binding.playerBodyTypeLayout.ivMuscular.setImageResource(R.drawable.muscular_body)
            }
            3 -> {
                binding.playerBodyTypeLayout.ivSkinny.setImageResource(R.drawable.skinny_body)
                binding.playerBodyTypeLayout.ivLean.setImageResource(R.drawable.lean_body)
                binding.playerBodyTypeLayout.ivHeavy.setImageResource(R.drawable.heavy_body_ro)
                binding.playerBodyTypeLayout.ivMuscular.setImageResource(R.drawable.muscular_body)
            }
            4 -> {
                binding.playerBodyTypeLayout.ivSkinny.setImageResource(R.drawable.skinny_body)
                binding.playerBodyTypeLayout.ivLean.setImageResource(R.drawable.lean_body)
                binding.playerBodyTypeLayout.ivHeavy.setImageResource(R.drawable.heavy_body)
                binding.playerBodyTypeLayout.ivMuscular.setImageResource(R.drawable.muscular_body_ro)
            }
        }
    }

    private fun clickEventHandlingForFootType(footType: Int) {
        if (!isUserClicked) {
            isUserClicked = true
            binding.viewModel?.let { viewModel ->
                viewModel.footType = footType
                setImageForFootType(footType)
                if (!isEditing) {
                    mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    val index = viewModel.chatBotAnswerDataSetList.size
                    viewModel.addAnswerToList(
                        index,
                        footType = viewModel.footType
                    )
                    viewModel.addNewDataToChatBotList(
                        "rightChat",
                        viewModel.footTypeMessage, answerId = index
                    )
                    viewModel.notifyAdapterAndScrollList(
                        chatBotAdapter,
                        binding.rvChatBot
                    )
                    // This continues from the 66 reached after the body-type step.
                    startChatBotProgressAnimation(66,77)
                    ProGlobalMethod.saveChatBotAnswer(
                        ProGlobalMethod.getUserID(),
                        Gson().toJson(viewModel.chatBotAnswerDataSetList),
                        Gson().toJson(viewModel.chatBotDataSetList)
                    )
                    showChatHint(1, index + 1)
                } else {
                    isEditing = false
                    isEdited = true
                    val position = viewModel.chatBotDataSetList[selectedChatPosition].answerId
                    viewModel.chatBotAnswerDataSetList[position].footType =
                        viewModel.footType
                    viewModel.chatBotDataSetList[selectedChatPosition].chatMessage = viewModel.footTypeMessage
                    viewModel.chatBotDataSetList[selectedChatPosition].isEditing = false
                    chatBotAdapter.notifyItemChanged(selectedChatPosition)
                    viewModel.saveUpdatedAnswer()
                    mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        }
    }

    private fun setImageForFootType(footType: Int) {
        // Foot type 0 highlights the left foot and 1 the right; any other value leaves both images
        // as they were.
        when(footType)
        {
            0 -> {
                binding.playerFootTypeLayout.ivFootLeft.setImageResource(R.drawable.foot_left_gold)
                binding.playerFootTypeLayout.ivFootRight.setImageResource(R.drawable.footright_black)
            }
            1 -> {
                binding.playerFootTypeLayout.ivFootLeft.setImageResource(R.drawable.footleft_black)
                binding.playerFootTypeLayout.ivFootRight.setImageResource(R.drawable.foot_right_gold)
            }
        }
    }

    private var weightNum: Int = 0
    private lateinit var weight: String

    /**
     * Only the unit whose list is visible is kept, and the other unit on the view model is zeroed.
     * weightNum is always in kilograms: for example 150 lbs times 0.453592 gives 68.04, which
     * rounds to 68, while a kilogram pick is used as is.
     */
    private fun calculateWeight() {
        binding.viewModel?.let { viewModel ->
            if (binding.playerWeightLayout.rvWeightLb.visibility == View.VISIBLE) {
                viewModel.weightLb = selectedWeightLb
                viewModel.weightKg = 0
                // pounds to kilograms
                weightNum = (selectedWeightLb * 0.453592f).roundToInt()
                // Locale.ENGLISH keeps the digits in ASCII whatever the device locale is.
                weight = String.format(Locale.ENGLISH, "%d %s", selectedWeightLb, "lbs")
            } else {
                viewModel.weightLb = 0
                viewModel.weightKg = selectedWeightKg
                weightNum = selectedWeightKg
                weight = String.format(Locale.ENGLISH, "%d %s", selectedWeightKg, "kgs")
            }
        }
    }

    /**
     * The finish card first bounces; the confetti starts only when the bounce ends, and the
     * sign-up call waits for the confetti to end.
     */
    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.cv_finish -> {
                val finishButtonAnimation = ProGlobalMethod.getButtonBounceAnimation(this)
                finishButtonAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        binding.confettiAnimation.visibility = View.VISIBLE
                        // The activity is passed as the Animator listener, so its onAnimationEnd
                        // fires the API call. Each tap on finish adds this listener again.
                        binding.confettiAnimation.addAnimatorListener(this@ChatBotSignUpScreen)
                        binding.confettiAnimation.playAnimation()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
                view.startAnimation(finishButtonAnimation)
            }
        }
    }

    override fun onAnimationStart(p0: Animator?) {
    }

    /**
     * The sign-up request is sent only after the confetti finishes; a cancelled animation does not
     * send it.
     */
    override fun onAnimationEnd(p0: Animator?) {
        binding.confettiAnimation.visibility = View.GONE
        binding.viewModel?.callApiService(VolleyServiceType.ChatBotSignUp)
    }

    override fun onAnimationCancel(p0: Animator?) {
    }

    override fun onAnimationRepeat(p0: Animator?) {
    }

}
