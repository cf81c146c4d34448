/*
 * Wraps the chat view model as a function that sends the given text.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.feature.chat.ChatViewModel

class TextSendAction(private val receiver: ChatViewModel) : (String) -> Unit {
    override fun invoke(text: String) {
        receiver.sendText(text)
    }
}
