/*
 * Wraps ChatViewModel.retryMessage as a one-string function object that passes the given message
 * id straight through.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.feature.chat.ChatViewModel

private class MessageRetrier(
    private val viewModel: ChatViewModel,
) : (String) -> Unit {
    override fun invoke(messageId: String) {
        viewModel.retryMessage(messageId)
    }
}
