/*
 * Watches the chat adapter. When items change in place and the list uses a LinearLayoutManager, it
 * posts ScrollChatBotTask to run 200 ms later. Inserts and removals do not trigger it.
 */
package com.talveRen.talveRen.activity

import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RegisterAdapterObserver(internal val screen: ChatBotSignUpScreen): RecyclerView.AdapterDataObserver() {

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        super.onItemRangeChanged(positionStart, itemCount)
        val layoutManager = screen.binding.rvChatBot.layoutManager
        if (layoutManager != null && layoutManager is LinearLayoutManager) {
            Handler().postDelayed(ScrollChatBotTask(this), 200)
        }
    }

}
