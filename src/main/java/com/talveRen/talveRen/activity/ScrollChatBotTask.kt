/*
 * Smoothly scrolls the chat list down by 350 pixels.
 */
package com.talveRen.talveRen.activity

class ScrollChatBotTask(private val outer: RegisterAdapterObserver): Runnable {

    override fun run() {
        outer.screen.binding.rvChatBot.smoothScrollBy(0, 350)
    }

}
