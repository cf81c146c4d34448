/*
 * Wraps ChatViewModel.playMessageVoice as a one-string function object that passes the given
 * message id straight through.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.feature.chat.ChatViewModel

private class MessageVoicePlayer(
    private val viewModel: ChatViewModel,
) : (String) -> Unit {
    override fun invoke(messageId: String) {
        viewModel.playMessageVoice(messageId)
    }
}
