/*
 * Reports a long click on a chat bot item with its data binding, position and view id.
 */
package com.talveRen.talveRen.Interfaces

import androidx.databinding.ViewDataBinding

interface ChatBotLongClickCallBack {
    fun chatBotLongClickListener(dataBinding: ViewDataBinding, position: Int, viewId:Int)
}
