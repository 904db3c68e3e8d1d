/*
 * Reports a click on a chat bot item as the clicked view and its position.
 */
package com.talveRen.talveRen.Interfaces

import android.view.View

interface ChatBotOnItemClickListener {
    fun onItemClick (view: View, position: Int)
}
