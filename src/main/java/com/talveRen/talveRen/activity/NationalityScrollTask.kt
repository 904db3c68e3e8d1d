/*
 * Nudges the nationality picker once its sheet has expanded. Index 4 scrolls down 100 dp and index
 * 2 scrolls 10 px. Any other index first jumps to index plus two, so 10 goes to position 12, and
 * then scrolls 10 px.
 */
package com.talveRen.talveRen.activity

import com.talveRen.talveRen.viewModels.ChatBotSignUpViewModel
import kotlin.jvm.internal.Ref
import pro.views.NationalityRecyclerView
import sellaRen.ProGlobalMethod

class NationalityScrollTask(private val view: NationalityRecyclerView, private val initialIndex: Ref.IntRef,
                            private val viewModel: ChatBotSignUpViewModel, private val outer: BottomSheetListener): Runnable {

    override fun run() {
        when(initialIndex.element) {
            4 -> view.smoothScrollBy(0, ProGlobalMethod.dp2px(100.0f, outer.screen))
            2 -> view.smoothScrollBy(0, 10)
            else -> {
                view.scrollToPosition(initialIndex.element + 2)
                view.smoothScrollBy(0, 10)
            }
        }
    }

}
