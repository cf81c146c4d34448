/*
 * Wraps the chat view model as a function that forwards a message key and a dislike reason.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.feature.chat.ChatViewModel

class DislikeFeedbackAction(private val receiver: ChatViewModel) : (String, String) -> Unit {
    override fun invoke(messageUiKey: String, reason: String) {
        receiver.submitDislikeFeedback(messageUiKey, reason)
    }
}
