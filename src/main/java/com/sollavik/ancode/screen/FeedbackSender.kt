/*
 * Adapts ChatViewModel.sendFeedback into a function of a message id and a Feedback.Reaction,
 * passing both arguments through unchanged on each call.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.feature.chat.ChatViewModel
import com.sollavik.ancode.feature.chat.Feedback

private class FeedbackSender(
    private val viewModel: ChatViewModel,
) : (String, Feedback.Reaction) -> Unit {
    override fun invoke(messageId: String, reaction: Feedback.Reaction) {
        viewModel.sendFeedback(messageId, reaction)
    }
}
