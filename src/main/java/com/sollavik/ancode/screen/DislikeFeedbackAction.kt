package com.sollavik.ancode.screen

import com.sollavik.ancode.feature.chat.ChatViewModel

/**
 * Both Strings reach submitDislikeFeedback in the same order they arrive.
 */
class DislikeFeedbackAction(private val receiver: ChatViewModel) : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {
        receiver.submitDislikeFeedback(p1, p2)
    }
}
