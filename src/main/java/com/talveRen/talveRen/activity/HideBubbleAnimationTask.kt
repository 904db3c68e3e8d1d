/*
 * Stops the bubble animation on the last chat item. A non-hint opens the answer sheet at once. A
 * hint schedules the next question after 500 ms, or the chat finish after 1000 ms when the id is
 * -1.
 */
package com.talveRen.talveRen.activity

import android.os.Handler

class HideBubbleAnimationTask(internal val screen: ChatBotSignUpScreen, internal val isChatHint: Boolean, internal val bottomSheetId: Int): Runnable {

    override fun run() {
        val viewModel = screen.binding.viewModel

        if (viewModel != null) {
            viewModel.hideBubbleAnimation(viewModel.sizeOfChatBotList()-1, screen.chatBotAdapter)

            if (!isChatHint)
                screen.openBottomSheet(bottomSheetId)
            else {
                if (bottomSheetId != -1) {
                    Handler().postDelayed(ShowNewQuestionTask(viewModel, this), 500)
                }
                else {
                    Handler().postDelayed(ChatFinishTask(viewModel, this), 1000)
                }
            }
        }
    }

}
