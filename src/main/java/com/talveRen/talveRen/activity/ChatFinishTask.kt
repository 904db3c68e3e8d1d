/*
 * Ends the chat. It hides the sheet overlay, appends the finish hint item with answer id -1,
 * refreshes and scrolls the list, and clears the click flag.
 */
package com.talveRen.talveRen.activity

import android.view.View
import com.talveRen.talveRen.viewModels.ChatBotSignUpViewModel

class ChatFinishTask(private val viewModel: ChatBotSignUpViewModel, private val outer: HideBubbleAnimationTask): Runnable {

    override fun run() {
        outer.screen.binding.bottomSheetOverlay.visibility = View.GONE
        viewModel.addNewDataToChatBotList("chatBotFinishItem", answerId = -1, isChatHint = true)
        viewModel.notifyAdapterAndScrollList(outer.screen.chatBotAdapter, outer.screen.binding.rvChatBot, 250)
        outer.screen.isUserClicked = false
    }

}
