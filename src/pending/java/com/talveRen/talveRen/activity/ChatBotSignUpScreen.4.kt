package com.talveRen.talveRen.activity

import android.animation.Animator
import android.graphics.Color
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.widget.AdapterView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.talveRen.talveRen.Adapters.NationalityAdapter
import com.talveRen.talveRen.Interfaces.ChatBotLongClickCallBack
import com.talveRen.talveRen.Interfaces.ChatBotOnItemClickListener
import com.talveRen.talveRen.R
import com.talveRen.talveRen.databinding.LayoutChatBotSignupScreenBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import pro.activities.AnimationBaseActivity

class ChatBotSignUpScreen : AnimationBaseActivity(), ChatBotLongClickCallBack,
    View.OnClickListener , AdapterView.OnItemClickListener,ChatBotOnItemClickListener,
    Animator.AnimatorListener {

    internal lateinit var binding: LayoutChatBotSignupScreenBinding
    internal lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>
    private var playerTypeAnimSlideUp: Animation? = null


    /**
     * -1 marks that no sheet has been recorded yet.
     */
    internal var lastBottomSheetOpened = -1
    /**
     * -1 means no height row has been selected yet, so the next opening loads the items and the
     * saved answer.
     */
    private var lastHeightCmSelectedIndex = -1
    private var lastHeightFtSelectedIndex = -1

    /**
     * Holds the step whose nationality or passport adapter was attached, or -1 before either is
     * attached.
     */
    internal var bottomSheetIndex = -1
    private var heightCmList: MutableList<String> = ArrayList()
    private var heightFtList: MutableList<String> = ArrayList()



    // Shows the bottom sheet panel for the given step and fills its views from the saved answers.
    private fun openBottomSheetBasedOnId(bottomSheetId: Int) {
        // Each id maps to one sign-up step and indexes chatBotAnswerDataSetList. Ids outside 0 to
        // 8 do nothing.
        when (bottomSheetId) {
            0 -> {
                binding.playerWeightLayout.clPlayerWeight.visibility = View.GONE
                binding.playerWeightLayout.rvWeightLb.visibility = View.GONE
                binding.playerTypeLayout.clPlayerType.visibility = View.VISIBLE

                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                binding.playerTypeLayout.tvPlayerTypeHeader.startAnimation(playerTypeAnimSlideUp)
                binding.playerTypeLayout.cvYouth.startAnimation(playerTypeAnimSlideUp)
                binding.playerTypeLayout.cvAmateur.startAnimation(playerTypeAnimSlideUp)
                binding.playerTypeLayout.cvClub.startAnimation(playerTypeAnimSlideUp)
                binding.playerTypeLayout.cvSemiPro.startAnimation(playerTypeAnimSlideUp)
                binding.playerTypeLayout.cvPro.startAnimation(playerTypeAnimSlideUp)

            }
            1 -> {
                binding.playerWeightLayout.clPlayerWeight.visibility = View.GONE
                binding.playerWeightLayout.rvWeightLb.visibility = View.GONE
                binding.playerPositionLayout.clPlayerPosition.visibility = View.VISIBLE

                // A missing view model leaves the position circles as they were, but the sheet
                // still expands.
                binding.viewModel?.let {

                    // Positions are repainted only when the saved positions list and the
                    // playground both hold 17 entries, so each list index pairs with the child
                    // view at the same index.
                    if (it.chatBotAnswerDataSetList.size >= bottomSheetId + 1 && it.signUpPlayerPositionDataSetList.size == 17 && binding.playerPositionLayout.clPlayground.childCount == 17) {
                        var index = 0
                        for (parentPos in it.signUpPlayerPositionDataSetList) {
                            // Children that are not TextViews are skipped, but the index still
                            // advances so the pairing with the list stays aligned.
                            if (binding.playerPositionLayout.clPlayground.getChildAt(index) is TextView) {
                                val selectedPosition =
                                    binding.playerPositionLayout.clPlayground.getChildAt(index) as TextView
                                selectedPosition.setBackgroundResource(
                                    if (parentPos.Isselected)
                                        R.drawable.position_gold_circle_shape
                                    else
                                        R.drawable.position_white_circle_shape)
                                selectedPosition.setTextColor(if (parentPos.Isselected) Color.WHITE else Color.BLACK)
                            }
                            index++
                        }
                    }
                }
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            2 -> {

                binding.playerWeightLayout.clPlayerWeight.visibility = View.GONE
                binding.playerWeightLayout.rvWeightLb.visibility = View.GONE
                binding.profilePictureLayout.clProfilePicture.visibility = View.VISIBLE

                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

                binding.profilePictureLayout.tvChoosePicture.startAnimation(playerTypeAnimSlideUp)
                binding.profilePictureLayout.cvGallery.startAnimation(playerTypeAnimSlideUp)
                binding.profilePictureLayout.cvCamera.startAnimation(playerTypeAnimSlideUp)

            }
            3 -> {
                binding.playerWeightLayout.clPlayerWeight.visibility = View.GONE
                binding.playerWeightLayout.rvWeightLb.visibility = View.GONE
                // The height lists are built once and reused on later openings. Only an empty list
                // triggers another fetch.
                if (heightCmList.size == 0) {
                    heightCmList = binding.viewModel?.getHeightList(true) ?: ArrayList()
                }
                // An offset of 2 is why the remembered centimetre index is passed as index minus
                // 2.
                binding.playerHeightLayout.heightCmWheelView.setOffset(2)
                // Once an index is remembered, the items are not set again and only the selection
                // is restored. This keeps the user's last wheel position across reopenings.
                if (lastHeightCmSelectedIndex != -1) {
                    binding.playerHeightLayout.heightCmWheelView.setSeletion(lastHeightCmSelectedIndex - 2)
                } else {

                    binding.playerHeightLayout.heightCmWheelView.setItems(heightCmList)
                    binding.viewModel?.let {
                        // The saved answer is read only when the answers list reaches this step's
                        // index. A shorter list leaves the wheel unselected.
                        if (it.chatBotAnswerDataSetList.size >= bottomSheetId + 1) {
                            // The wheel index is the stored centimetre value plus one, and the
                            // selection subtracts the offset of 2. For example, a stored 170 gives
                            // index 171 and setSeletion(169).
                            lastHeightCmSelectedIndex = it.chatBotAnswerDataSetList[bottomSheetId].playerHeightCm + 1
                            binding.playerHeightLayout.heightCmWheelView.setSeletion(lastHeightCmSelectedIndex - 2)
                        }
                    }
                }
                if (heightFtList.size == 0) {
                    heightFtList = binding.viewModel?.getHeightList(false) ?: ArrayList()
                }
                binding.playerHeightLayout.heightFtWheelView.setOffset(2)


                if (lastHeightFtSelectedIndex != -1) {
                    binding.playerHeightLayout.heightFtWheelView.setSeletion(lastHeightFtSelectedIndex - 2)
                } else {
                    binding.playerHeightLayout.heightFtWheelView.setItems(heightFtList)
                    binding.viewModel?.let {
                        if (it.chatBotAnswerDataSetList.size >= bottomSheetId + 1) {
                            // A result of -1 from getSelectedFeetIndex leaves the feet wheel
                            // without a selection, and it is remembered as "not yet set".
                            lastHeightFtSelectedIndex =
                                it.getSelectedFeetIndex(heightFtList, bottomSheetId)
                            if (lastHeightFtSelectedIndex!=-1){
                                binding.playerHeightLayout.heightFtWheelView.setSeletion(lastHeightFtSelectedIndex)
                            }
                        }
                    }
                }

                binding.playerHeightLayout.clPlayerHeight.visibility = View.VISIBLE

                binding.viewModel?.let {
                    if (it.chatBotAnswerDataSetList.size >= bottomSheetId + 1) {
                        val isFeetHeightPresent = it.chatBotAnswerDataSetList[bottomSheetId].playerHeightFt
                        // The feet tab is chosen only when centimetres are 0 and a feet value
                        // exists. Every other case, including no feet value, opens the centimetre
                        // tab.
                        if (it.chatBotAnswerDataSetList[bottomSheetId].playerHeightCm == 0 && isFeetHeightPresent.isNotEmpty())
                            binding.playerHeightLayout.btnFt.performClick()
                        else
                            binding.playerHeightLayout.btnCm.performClick()
                    }
                }
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

            }
            4 -> {
                // Step 4 is the only branch that shows the weight panel. Every other branch hides
                // it and its list first.
                binding.playerWeightLayout.clPlayerWeight.visibility = View.VISIBLE
                binding.viewModel?.let {
                    if (it.chatBotAnswerDataSetList.size >= bottomSheetId + 1) {
                        var weightKg = it.chatBotAnswerDataSetList[bottomSheetId].weightKg;
                        var weightLb = it.chatBotAnswerDataSetList[bottomSheetId].weightLb;

                        // Kilograms are shown only when a kg value exists and lb is 0. Otherwise
                        // the pound unit is clicked, including when both are 0.
                        if (weightKg != 0 && weightLb == 0) {
                            binding.playerWeightLayout.btnKg.performClick()
                            weightLb = 31// add seleted position
                        } else {
                            binding.playerWeightLayout.btnLb.performClick()
                            weightKg = 31// add seleted position
                        }
                        // This runs 700 ms later, after the unit button click above has been
                        // handled, and then scrolls the weight list to the saved value.
                        Handler().postDelayed({
                            // Pounds take priority when both weights are positive. Scroll
                            // positions are zero-based, so a weight of 150 scrolls to position
                            // 149.
                            if (weightLb > 0) {
                                binding.playerWeightLayout.rvWeightLb.scrollToPosition(weightLb - 1);

                                // mCumulativeDy is reset to match the programmatic scroll, so
                                // later scroll tracking starts from the chosen row.
                                mCumulativeDy = it.getCumulativeValue(
                                    weightLb,
                                    R.layout.weight_lb_child_item_cell
                                )
                            } else if (weightKg > 0) {
                                binding.playerWeightLayout.rvWeightLb.scrollToPosition(weightKg - 1);

                                mCumulativeDy = it.getCumulativeValue(
                                    weightKg,
                                    R.layout.weight_lb_child_item_cell
                                )
                            } else {
                                // With no positive weight, the list starts at the top and the
                                // cumulative offset is computed for 0.
                                binding.playerWeightLayout.rvWeightLb.scrollToPosition(0);

                                mCumulativeDy = it.getCumulativeValue(
                                    0,
                                    R.layout.weight_lb_child_item_cell
                                )
                            }
                        }, 700)

                    }
                }

                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            5 -> {
                binding.playerWeightLayout.clPlayerWeight.visibility = View.GONE
                binding.playerWeightLayout.rvWeightLb.visibility = View.GONE


                binding.playerBodyTypeLayout.clBodyType.visibility = View.VISIBLE

                binding.viewModel?.let {
                    if (it.chatBotAnswerDataSetList.size >= bottomSheetId + 1) {
                        // The saved body type is applied only when an answer exists for this step.
                        setImageForBodyType(it.chatBotAnswerDataSetList[bottomSheetId].bodyType)
                    }
                }
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            6 -> {
                binding.playerWeightLayout.clPlayerWeight.visibility = View.GONE
                binding.playerWeightLayout.rvWeightLb.visibility = View.GONE


                binding.playerFootTypeLayout.clFootType.visibility = View.VISIBLE

                binding.viewModel?.let {
                    if (it.chatBotAnswerDataSetList.size >= bottomSheetId + 1) {
                        // The saved foot type is applied only when an answer exists for this step.
                        setImageForFootType(it.chatBotAnswerDataSetList[bottomSheetId].footType)

                    }
                }
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            7 -> {
                binding.playerWeightLayout.clPlayerWeight.visibility = View.GONE
                binding.playerWeightLayout.rvWeightLb.visibility = View.GONE
                // Without a view model, this step shows nothing and the sheet is not expanded.
                binding.viewModel?.let {



                    binding.playerNationalityLayout.clNationality.visibility = View.VISIBLE
                    binding.playerNationalityLayout.tvPassportSkip.visibility = View.GONE

                    binding.playerNationalityLayout.rvNationality.apply {
                        // The layout manager and adapter are attached only on the first opening.
                        // bottomSheetIndex is also updated only then.
                        if(this.adapter==null) {
                            layoutManager = LinearLayoutManager(this@ChatBotSignUpScreen)
                            // The same nationalityDataSetList backs both the nationality and
                            // passport lists.
                            adapter = NationalityAdapter(it.nationalityDataSetList)
                            bottomSheetIndex = bottomSheetId
                        }
                    }
                    mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            8 -> {
                binding.playerWeightLayout.clPlayerWeight.visibility = View.GONE
                binding.playerWeightLayout.rvWeightLb.visibility = View.GONE
                binding.viewModel?.let {

                    binding.playerPassportLayout.clNationality.visibility = View.VISIBLE
                    // The passport step reuses the nationality layout with its own header and done
                    // button.
                    binding.playerPassportLayout.tvNationalityHeader.text = getString(R.string.select_your_passport)
                    binding.playerPassportLayout.cvNationalityDone.visibility = View.GONE
                    binding.playerPassportLayout.cvPassportDone.visibility = View.VISIBLE
                    binding.playerPassportLayout.rvNationality.apply {
                        if(this.adapter==null) {
                            layoutManager = LinearLayoutManager(this@ChatBotSignUpScreen)
                            adapter = NationalityAdapter(it.nationalityDataSetList)
                            bottomSheetIndex = bottomSheetId
                        }
                    }
                    // Opening the passport step clears lastBottomSheetOpened back to -1.
                    lastBottomSheetOpened = -1
                    mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            else -> {}
        }
    }

}
