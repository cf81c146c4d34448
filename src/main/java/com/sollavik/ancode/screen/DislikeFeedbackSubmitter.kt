/*
 * Adapts ChatViewModel.submitDislikeFeedback into a two-string function of a message id and
 * feedback text, passing both through unchanged.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.feature.chat.ChatViewModel

private class DislikeFeedbackSubmitter(
    private val viewModel: ChatViewModel,
) : (String, String) -> Unit {
    override fun invoke(messageId: String, text: String) {
        viewModel.submitDislikeFeedback(messageId, text)
    }
}
