/*
 * Scrolls the kg and lb pickers to the target weights, skipping a picker whose value already
 * matches the screen's selection. The position is the value minus one, so 70 kg scrolls to 69.
 */
package com.talveRen.talveRen.activity

import kotlin.jvm.internal.Ref

class WeightScrollTask(private val weightKg: Ref.IntRef, private val weightLb: Ref.IntRef,
                       private val screen: ChatBotSignUpScreen, private val bottomSheetId: Int): Runnable {

    override fun run() {
        if (screen.selectedWeightKg != weightKg.element)
            screen.binding.playerWeightLayout.rvWeightKg.smoothScrollToPosition(weightKg.element-1)

        if (screen.selectedWeightLb != weightLb.element)
            screen.binding.playerWeightLayout.rvWeightLb.smoothScrollToPosition(weightLb.element-1)
    }

}
