/*
 * Wraps the chat view model as a function that passes its string and reaction arguments to
 * sendFeedback unchanged.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.feature.chat.ChatViewModel
import com.sollavik.ancode.feature.chat.Feedback

class FeedbackSendAction(private val receiver: ChatViewModel) : (String, Feedback.Reaction) -> Unit {
    override fun invoke(p1: String, p2: Feedback.Reaction) {
        receiver.sendFeedback(p1, p2)
    }
}
