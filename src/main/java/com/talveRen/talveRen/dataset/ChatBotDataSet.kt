/*
 * Mutable state for one chat bot list item; a new instance starts loading, with answerId -1 and
 * every other flag false.
 */
package com.talveRen.talveRen.dataset

class ChatBotDataSet {
    var itemViewType: String? = null
    var chatMessage: String? = null
    var signUpPlayerPositionDataSetList: List<SignupPlayerPositionDataset>? = null
    var isLoading: Boolean = true
    var profilePicUri: String? = null
    var answerId: Int = -1
    var isEditing: Boolean = false
    var isQuestionAppeared: Boolean = false
    var weight: Int = 0
    var countryImageResId: Int? = null
    var isShowFinishButton: Boolean = false
}
