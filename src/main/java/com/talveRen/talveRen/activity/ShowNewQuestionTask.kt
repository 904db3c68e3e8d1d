/*
 * Shows the next question, fetched from the view model by the sheet id of the scheduling task.
 */
package com.talveRen.talveRen.activity

import com.talveRen.talveRen.viewModels.ChatBotSignUpViewModel

class ShowNewQuestionTask(private val viewModel: ChatBotSignUpViewModel, private val outer: HideBubbleAnimationTask): Runnable {

    override fun run() {
        outer.screen.showNewQuestion(outer.bottomSheetId, viewModel.getQuestion(outer.bottomSheetId))
    }

}
